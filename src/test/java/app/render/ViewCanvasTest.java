/*
 * A ViewCanvas following the current diagram view.
 */
package app.render;

import static org.junit.Assert.*;

import java.awt.Point;

import org.junit.Test;

public class ViewCanvasTest
{
  @Test
  public void followsTheCurrentView ()
  {
    final CanvasPanel a = new CanvasPanel(), b = new CanvasPanel();
    final ViewCanvas canvas = new ViewCanvas();
    // Making a panel current has the canvas copy and then follow that panel's view point.
    a.makeCurrent();
    a.setViewPoint( new Point( 5, 5 ) );
    assertEquals( new Point( 5, 5 ), canvas.getViewPoint() );
    b.makeCurrent();
    b.setViewPoint( new Point( 7, 7 ) );
    // Once b is current, changes on a no longer reach the canvas, so it stays at (7, 7).
    a.setViewPoint( new Point( 1, 1 ) );
    assertEquals( new Point( 7, 7 ), canvas.getViewPoint() );
    assertSame( b, ViewCanvas.getCurrentView( canvas ) );
  }

  @Test
  public void withTrackingOffStaysButRemembersTheCurrentView ()
  {
    final CanvasPanel a = new CanvasPanel(), b = new CanvasPanel();
    final ViewCanvas canvas = new ViewCanvas();
    a.makeCurrent();
    // Tracking is turned off while a is current: the canvas goes on following a's view point and
    // ignores b's, yet still records b as the current view.
    canvas.setTrackingView( false );
    b.makeCurrent();
    b.setViewPoint( new Point( 7, 7 ) );
    a.setViewPoint( new Point( 3, 3 ) );
    assertEquals( new Point( 3, 3 ), canvas.getViewPoint() );
    assertSame( b, ViewCanvas.getCurrentView( canvas ) );
  }
}
