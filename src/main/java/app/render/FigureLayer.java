/*
 * Shows one figure at a time through its renderer: owns the FigurePainter that a canvas paints.
 */
package app.render;

import java.awt.Rectangle;

public class FigureLayer
{
  private final FigureRenderer renderer;

  private final FigurePainter painter = new FigurePainter( this );

  public FigureLayer ( final FigureRenderer renderer )
  {
    this.renderer = renderer;
  }

  // null shows no figure.
  public void setFigure ( final Figure figure )
  {
    painter.setTarget( figure );
  }

  public Rectangle getBounds ()
  {
    return painter.getBounds();
  }

  public void addTo ( final CanvasPanel canvas )
  {
    canvas.addDrawable( painter );
  }

  static FigureRenderer getRenderer ( final FigureLayer layer )
  {
    return layer.renderer;
  }
}
