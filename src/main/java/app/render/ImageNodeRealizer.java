/*
 * Draws one fixed image centered on a location taken from the wrapped painter, and passes delegate
 * painting through. The position is recomputed on every paint or bounds query rather than stored.
 * The bounds rectangle is a private copy updated in place, and getBounds returns that same object,
 * so a caller holding it sees it move on later calls.
 */
package app.render;

import C.base.Coordinate;
import C.base.CoordinateFactory;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

class ImageNodeRealizer
  implements NodePainter
{
  private final NodePainter delegate;
  private final BufferedImage image;
  private final Rectangle bounds;
  private Coordinate location;
  private final Coordinate offset;

  ImageNodeRealizer(NodePainter realizer, BufferedImage image, Rectangle bounds)
  {
    this.image = image;
    this.delegate = realizer;
    // Copied so that moving these bounds never changes the caller's rectangle.
    this.bounds = new Rectangle(bounds.x, bounds.y, bounds.width, bounds.height);

    // half the size, so the image is centered on the delegate's location
    this.offset = CoordinateFactory.create(bounds.getWidth() * 0.5D, bounds.getHeight() * 0.5D);

    this.location = new RealizerPosition(this.delegate);
  }

  int getWidth() {
    return this.bounds.width;
  }

  int getHeight() {
    return this.bounds.height;
  }

  public void paint(Graphics2D gfx) {
    // moves the bounds to the current location
    getBounds();
    gfx.drawImage(this.image, this.bounds.x, this.bounds.y, null);
  }

  public void paintDelegate(Graphics2D graphics)
  {
    this.delegate.paintDelegate(graphics);
  }

  public Rectangle getBounds() {
    // With location (50, 40) and a 20 by 10 image, the offset is (10, 5), giving x 40 and y 35;
    // the int cast truncates toward zero.
    this.bounds.x = ((int)(this.location.getX() - this.offset.getX()));
    this.bounds.y = ((int)(this.location.getY() - this.offset.getY()));
    return this.bounds;
  }

  static BufferedImage getImage(ImageNodeRealizer realizer) {
    return realizer.image;
  }
}
