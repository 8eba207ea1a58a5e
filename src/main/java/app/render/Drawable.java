/*
 * Something a canvas paints: it paints itself and tells the rectangle it covers.
 */
package app.render;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Drawable
{
  void paint ( Graphics2D graphics );

  Rectangle getBounds ();
}
