/*
 * Paints nothing and reports bounds with negative size, which Rectangle treats as empty.
 */
package app.render;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class EmptyPaintable
  implements Paintable
{
  public void paint(Graphics2D graphics)
  {
  }

  public Rectangle getBounds()
  {
    return new Rectangle(0, 0, -1, -1);
  }
}
