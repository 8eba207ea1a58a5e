/*
 * An item that a DelegatingRenderer measures, lays out, paints and hit-tests: its text in a font,
 * its bounds, and the models that place it and its label.
 */
package app.render;

import C.model.ItemModel;

import java.awt.Font;
import java.awt.geom.Rectangle2D;

public class RenderItem
{
  public String text;

  public Font font;

  public final Rectangle2D.Double bounds = new Rectangle2D.Double();

  public ItemModel labelModel;

  public ItemModel itemModel;
}
