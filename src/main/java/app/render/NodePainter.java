/*
 * Paints a node; paintDelegate paints what the painter wraps.
 */
package app.render;

import java.awt.Graphics2D;

public interface NodePainter extends Drawable
{
  void paintDelegate ( Graphics2D graphics );
}
