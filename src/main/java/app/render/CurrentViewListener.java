/*
 * Told when another diagram view becomes the current one.
 */
package app.render;

interface CurrentViewListener
{
  void currentViewChanged ( DiagramView view );
}
