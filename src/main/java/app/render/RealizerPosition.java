/*
 * The centre of a node painter's bounds, read anew each time it is asked.
 */
package app.render;

import C.base.Coordinate;

class RealizerPosition implements Coordinate
{
  private final NodePainter painter;

  RealizerPosition ( final NodePainter painter )
  {
    this.painter = painter;
  }

  public double getX ()
  {
    return painter.getBounds().getCenterX();
  }

  public double getY ()
  {
    return painter.getBounds().getCenterY();
  }
}
