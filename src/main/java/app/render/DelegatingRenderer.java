/*
 * Forwards every paint, measure, hit-test and enable call unchanged to one ItemRendererSupport
 * that each instance creates and owns. The class itself adds no logic; it exposes that single
 * helper through the three interfaces ItemPainter, ItemMeasurer and ItemHitTester. Because each
 * instance has its own delegate, the enabled flag and any other helper state are per instance.
 */
package app.render;

import C.model.ItemModel;

import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

public class DelegatingRenderer
  implements ItemPainter, ItemMeasurer, ItemHitTester
{
  /**
   * Created once in the constructor and never replaced, so all calls share one helper.
   */
  private final ItemRendererSupport delegate;

  public DelegatingRenderer()
  {
    this.delegate = new ItemRendererSupport();
  }

  public void layoutInBounds(RenderItem item, Rectangle2D bounds) {
    this.delegate.layoutInBounds(item, bounds);
  }

  public void paintItem(RenderItem item, Graphics2D graphics) {
    this.delegate.paintItem(item, graphics);
  }

  public void paintItemAt(RenderItem item, Graphics2D graphics, double x, double y, double width, double height) {
    this.delegate.paintItemAt(item, graphics, x, y, width, height);
  }

  public void drawShapeAt(RenderItem item, Graphics2D graphics, double x, double y, double width, double height) {
    this.delegate.drawShapeAt(item, graphics, x, y, width, height);
  }

  public ItemModel getLabelModel(RenderItem item) {
    return this.delegate.getLabelModel(item);
  }

  public ItemModel getItemModel(RenderItem item) {
    return this.delegate.getItemModel(item);
  }

  public void measureItem(RenderItem item, FontRenderContext frc) {
    this.delegate.measureItem(item, frc);
  }

  public boolean containsPoint(RenderItem item, double x, double y) {
    return this.delegate.containsPoint(item, x, y);
  }

  /**
   * The enabled state lives entirely in the delegate.
   */
  public boolean isEnabled() {
    return this.delegate.isEnabled();
  }

  public void setEnabled(boolean enabled) {
    this.delegate.setEnabled(enabled);
  }
}
