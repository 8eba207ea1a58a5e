/*
 * Does the work of a DelegatingRenderer: sizes an item to its text through TextMetrics, lays it
 * into bounds, paints its rectangle and text, hit-tests it, gives its models and keeps the enabled
 * flag.
 */
package app.render;

import C.model.ItemModel;

import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

class ItemRendererSupport
{
  private boolean enabled = true;

  void layoutInBounds ( final RenderItem item, final Rectangle2D bounds )
  {
    // setRect copies the values into the item's own rectangle, so later changes to the argument do
    // not move the item.
    item.bounds.setRect( bounds );
  }

  void paintItem ( final RenderItem item, final Graphics2D graphics )
  {
    // Paints at the item's current bounds, so measureItem or layoutInBounds should have set them
    // first.
    paintItemAt( item, graphics, item.bounds.x, item.bounds.y, item.bounds.width, item.bounds.height );
  }

  void paintItemAt ( final RenderItem item, final Graphics2D graphics,
                     final double x, final double y, final double width, final double height )
  {
    // The outline is drawn first so that the text lands on top of it.
    drawShapeAt( item, graphics, x, y, width, height );
    final TextMetrics metrics = new TextMetrics( item.text, item.font, graphics.getFontRenderContext() );
    graphics.setFont( item.font );
    // drawString's y is the baseline, so adding the ascent puts the top of the text at y: with y =
    // 5 and an ascent of 12, the baseline is 17.
    graphics.drawString( item.text, (float)x, (float)y + metrics.ascent );
  }

  void drawShapeAt ( final RenderItem item, final Graphics2D graphics,
                     final double x, final double y, final double width, final double height )
  {
    // draw strokes only the outline; the rectangle is not filled.
    graphics.draw( new Rectangle2D.Double( x, y, width, height ) );
  }

  ItemModel getLabelModel ( final RenderItem item )
  {
    return item.labelModel;
  }

  ItemModel getItemModel ( final RenderItem item )
  {
    return item.itemModel;
  }

  void measureItem ( final RenderItem item, final FontRenderContext frc )
  {
    final TextMetrics metrics = new TextMetrics( item.text, item.font, frc );
    // Only width and height change; x and y keep their old values. An ascent of 9 and a descent of
    // 3 give a height of 12.
    item.bounds.width = metrics.width;
    item.bounds.height = metrics.ascent + metrics.descent;
  }

  boolean containsPoint ( final RenderItem item, final double x, final double y )
  {
    // Rectangle2D.contains counts the left and top edges but not the right and bottom ones, and a
    // rectangle with zero width contains no point.
    return item.bounds.contains( x, y );
  }

  boolean isEnabled ()
  {
    return enabled;
  }

  void setEnabled ( final boolean enabled )
  {
    this.enabled = enabled;
  }
}
