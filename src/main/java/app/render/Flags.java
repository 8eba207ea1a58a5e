/*
 * Switches read when a change is applied.
 */
package app.render;

public final class Flags
{
  // In mode 1, also insert after removing.
  public static boolean insertAfterRemoval;

  private Flags ()
  {
  }
}
