/*
 * Gives a boolean for each data holder; a filter overrides getBool.
 */
package C.base;

public abstract class DataAdapter
{
  public abstract boolean getBool ( Object dataHolder );
}
