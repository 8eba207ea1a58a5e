/*
 * Paints and bounds the caller's figures for a FigureLayer; implemented by the caller.
 */
package app.render;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface FigureRenderer
{
  void paint ( Graphics2D graphics, Figure figure );

  Rectangle getBounds ( Figure figure );
}
