/*
 * Paints render items and keeps whether painting is enabled.
 */
package app.render;

import java.awt.Graphics2D;

public interface ItemPainter
{
  void paintItem ( RenderItem item, Graphics2D graphics );

  void paintItemAt ( RenderItem item, Graphics2D graphics, double x, double y, double width, double height );

  void drawShapeAt ( RenderItem item, Graphics2D graphics, double x, double y, double width, double height );

  boolean isEnabled ();

  void setEnabled ( boolean enabled );
}
