/*
 * The canvas: autoscrolling through an AutoScroller, tracking of components put on it, and what
 * it paints.
 */
package app.render;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * Each case builds its own panel, so no state is carried between cases through the panel itself.
 */
public class CanvasPanelTest
{
  /**
   * A painter that fills a fixed 10 by 10 square at the given corner; paint and paintDelegate draw
   * the same thing.
   */
  static class Box implements NodePainter
  {
    /**
     * getBounds returns this very rectangle, so translating it moves whatever the canvas later
     * paints for this painter.
     */
    final Rectangle bounds;

    final Color color;

    Box ( final int x, final int y, final Color color )
    {
      bounds = new Rectangle( x, y, 10, 10 );
      this.color = color;
    }

    public void paint ( final Graphics2D g )
    {
      g.setColor( color );
      g.fill( bounds );
    }

    public void paintDelegate ( final Graphics2D g )
    {
      paint( g );
    }

    public Rectangle getBounds ()
    {
      return bounds;
    }
  }

  /**
   * The panel is 200 by 100, the same size as the image in paint, so a pixel at (x, y) in the
   * image is the panel's pixel at (x, y).
   */
  private static CanvasPanel panel ()
  {
    final CanvasPanel panel = new CanvasPanel();
    panel.setSize( 200, 100 );
    panel.setBackground( Color.WHITE );
    return panel;
  }

  /**
   * Pixels that nothing covers read back as the panel's white background, which is what the
   * "empty" assertions compare against.
   */
  private static BufferedImage paint ( final CanvasPanel panel )
  {
    final BufferedImage image = new BufferedImage( 200, 100, BufferedImage.TYPE_INT_RGB );
    final Graphics2D g = image.createGraphics();
    panel.paint( g );
    g.dispose();
    return image;
  }

  /**
   * The arguments are source, id, time, modifiers, x, y, click count and popup flag; y stays at
   * 50, mid-height, so only x decides nearness to an edge: 5 is near the left, 190 near the right,
   * 100 is central.
   */
  private static void drag ( final CanvasPanel panel, final int x, final int id )
  {
    panel.dispatchEvent( new MouseEvent( panel, id, 0, 0, x, 50, 1, false ) );
  }

  /**
   * Sleeping lets the scroller's timer fire; reading through invokeAndWait runs after events
   * already queued, so any scroll step posted before the read has landed.
   */
  private static Point shownAfter ( final CanvasPanel panel, final long millis ) throws Exception
  {
    Thread.sleep( millis );
    final Point[] shown = new Point[1];
    EventQueue.invokeAndWait( () -> shown[0] = panel.getViewPoint() );
    return shown[0];
  }

  @Test
  public void dragNearAnEdgeScrollsUntilAnotherEventStopsIt () throws Exception
  {
    final CanvasPanel panel = panel();
    final AutoScroller scroller = new AutoScroller();
    panel.addMode( scroller );
    // A drag five pixels from the left edge starts scrolling left.
    drag( panel, 5, MouseEvent.MOUSE_DRAGGED );
    final Point left = shownAfter( panel, 450 );
    // After 450 ms the view has moved left, in whole steps of 15 pixels, and not vertically, since
    // y = 50 is far from the top and bottom.
    assertTrue( left.x < 0 );
    assertEquals( 0, left.x % 15 );
    assertEquals( 0, left.y );

    // A drag near the right edge turns the scroll around, so x grows again.
    drag( panel, 190, MouseEvent.MOUSE_DRAGGED );
    assertTrue( shownAfter( panel, 250 ).x > left.x );

    // Each of these events must end scrolling; the drag entry is sent at x = 100, away from both
    // edges.
    final int[] stoppers = { MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_CLICKED,
                             MouseEvent.MOUSE_EXITED, MouseEvent.MOUSE_DRAGGED };
    for( int i = 0; i < stoppers.length; i++ )
    {
      drag( panel, 5, MouseEvent.MOUSE_DRAGGED );
      if( stoppers[i] == MouseEvent.MOUSE_DRAGGED )
        drag( panel, 100, stoppers[i] );
      else
        panel.dispatchEvent( new MouseEvent( panel, stoppers[i], 0, 0, 5, 50, 1, false ) );
      // The 50 ms read absorbs a step that was already queued; after that the view must not move
      // for another 300 ms.
      final Point stopped = shownAfter( panel, 50 );
      assertEquals( stopped, shownAfter( panel, 350 ) );
    }

    // Once disposed, the scroller does not move the view even when asked directly to scroll by
    // -15.
    scroller.dispose();
    scroller.startAutoscroll( -15, 0, null );
    final Point disposed = shownAfter( panel, 50 );
    assertEquals( disposed, shownAfter( panel, 350 ) );
  }

  @Test
  public void componentsPutOnThePanelAreSizedAndShown ()
  {
    final CanvasPanel panel = panel();
    final JLabel child = new JLabel( "child" );
    child.setOpaque( true );
    child.setBackground( Color.RED );
    panel.add( child );
    // Adding a component gives it its preferred size at once.
    assertEquals( child.getPreferredSize(), child.getSize() );
    // The opaque red child is painted at the panel's top-left; removing it brings back the white
    // background at the same pixel.
    assertEquals( Color.RED.getRGB(), paint( panel ).getRGB( 1, 1 ) );
    panel.remove( child );
    assertEquals( Color.WHITE.getRGB(), paint( panel ).getRGB( 1, 1 ) );
  }

  @Test
  public void paintsDrawablesFiguresAndSnapshots ()
  {
    final CanvasPanel panel = panel();
    // Two drawables at x = 10 and x = 30, sampled below at their centres (15, 15) and (35, 15).
    panel.addDrawable( new Box( 10, 10, Color.RED ) );
    panel.addDrawable( new Box( 30, 10, Color.BLUE ) );
    // This renderer always reports and fills the square at (50, 10), so the layer's bounds and its
    // green pixel at (55, 15) come only from it.
    final FigureLayer layer = new FigureLayer( new FigureRenderer() {
      public void paint ( final Graphics2D g, final Figure figure )
      {
        g.setColor( Color.GREEN );
        g.fill( getBounds( figure ) );
      }

      public Rectangle getBounds ( final Figure figure )
      {
        return new Rectangle( 50, 10, 10, 10 );
      }
    } );
    layer.addTo( panel );
    // Until a figure is set, the layer has empty bounds and paints nothing.
    assertTrue( layer.getBounds().isEmpty() );
    assertEquals( Color.WHITE.getRGB(), paint( panel ).getRGB( 55, 15 ) );
    layer.setFigure( new Figure() {} );
    assertEquals( new Rectangle( 50, 10, 10, 10 ), layer.getBounds() );

    final BufferedImage image = paint( panel );
    assertEquals( Color.RED.getRGB(), image.getRGB( 15, 15 ) );
    assertEquals( Color.BLUE.getRGB(), image.getRGB( 35, 15 ) );
    assertEquals( Color.GREEN.getRGB(), image.getRGB( 55, 15 ) );
  }

  @Test
  public void snapshotFollowsItsPainter ()
  {
    final CanvasPanel panel = panel();
    final Box node = new Box( 10, 50, Color.MAGENTA );
    // The snapshot image is as wide as the painter's bounds, 10 pixels, and is drawn where those
    // bounds are.
    final BufferedImage snapshot = panel.showSnapshot( node );
    assertEquals( 10, snapshot.getWidth() );
    assertEquals( Color.MAGENTA.getRGB(), paint( panel ).getRGB( 15, 55 ) );
    // After the painter's rectangle moves 100 pixels right, the next paint draws at (115, 55) and
    // leaves (15, 55) white, so the shown position is read from the painter on each paint.
    node.bounds.translate( 100, 0 );
    final BufferedImage moved = paint( panel );
    assertEquals( Color.WHITE.getRGB(), moved.getRGB( 15, 55 ) );
    assertEquals( Color.MAGENTA.getRGB(), moved.getRGB( 115, 55 ) );
    // Passing null returns null and removes the snapshot from later paints.
    assertNull( panel.showSnapshot( null ) );
    assertEquals( Color.WHITE.getRGB(), paint( panel ).getRGB( 115, 55 ) );
  }
}
