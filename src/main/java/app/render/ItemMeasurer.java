/*
 * Sizes render items, lays them into bounds and gives their models.
 */
package app.render;

import C.model.ItemModel;

import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

public interface ItemMeasurer
{
  void measureItem ( RenderItem item, FontRenderContext frc );

  void layoutInBounds ( RenderItem item, Rectangle2D bounds );

  ItemModel getLabelModel ( RenderItem item );

  ItemModel getItemModel ( RenderItem item );
}
