/*
 * Tells whether a point lies inside a render item.
 */
package app.render;

public interface ItemHitTester
{
  boolean containsPoint ( RenderItem item, double x, double y );
}
