/*
 * Scrolls the canvas while the mouse is dragged near its edges. mouseDragged measures how far the
 * pointer lies inside the canvas's autoscroll insets and passes that overshoot to startAutoscroll,
 * which stores it in a handler driven by a Swing timer. Any other mouse event passes zero and
 * stops the timer. After dispose clears the handler, startAutoscroll returns at once.
 */
package app.render;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

public class AutoScroller extends InteractionMode
{
  private Timer autoscrollTimer;

  private AutoscrollHandler autoscrollHandler;

  private static boolean autoscrolling = false; // static, so shared by all instances

  public AutoScroller ()
  {
    setActive( false );
    this.autoscrollHandler = new AutoscrollHandler( this );
  }


  /**
   * The canvas component must implement Autoscroll, or this cast throws.
   */
  Autoscroll getCanvasAutoscroll ()
  {
    return (Autoscroll)this.view.getCanvasComponent();
  }

  public void dispose ()
  {
    if( this.view != null )
    {
      this.view = null;
      this.autoscrollHandler = null;
    }

    if( this.autoscrollTimer != null )
    {
      this.autoscrollTimer.stop();
      this.autoscrollTimer = null;
    }
  }

  public void startAutoscroll ( final int dx, final int dy, final MouseEvent e )
  {
    if( this.autoscrollHandler == null ) // already disposed
      return;

    // The amounts are stored even when the timer is already running, so the next tick uses the
    // latest values.
    final boolean startAutoscrolling = dx != 0 || dy != 0;

    this.autoscrollHandler.dx = dx;
    this.autoscrollHandler.dy = dy;
    this.autoscrollHandler.event = e;

    if( startAutoscrolling )
    {
      if( this.autoscrollTimer == null )
      {
        // Created lazily once; it fires every 100 ms after a first 200 ms delay, with coalescing
        // off so queued ticks are not merged.
        this.autoscrollTimer = new Timer( 100, this.autoscrollHandler );
        this.autoscrollTimer.setCoalesce( false );
        this.autoscrollTimer.setInitialDelay( 200 );
      }

      // Restarts only when idle, so repeated drags do not keep resetting the initial delay.
      if( this.autoscrollTimer.isRunning() )
        return;
      else
        this.autoscrollTimer.restart();
    }
    else
    {
      if( this.autoscrollTimer != null &&
          this.autoscrollTimer.isRunning() )
        this.autoscrollTimer.stop();
    }
  }

  // the following methods stop automatic scrolling ...

  public void mouseExited ( final MouseEvent e )
  {
    startAutoscroll( 0, 0, null );
  }

  public void mouseClicked ( final MouseEvent e )
  {
    startAutoscroll( 0, 0, null );
  }

  public void mousePressed ( final MouseEvent e )
  {
    startAutoscroll( 0, 0, null );
  }

  public void mouseReleased ( final MouseEvent e )
  {
    startAutoscroll( 0, 0, null );
  }

  public void mouseDragged ( final MouseEvent e )
  {
    int x = e.getX();
    int y = e.getY();

    final Dimension d = this.view.getViewSize();
    int dx = 0, dy = 0;

    // determine scroll amounts if scrolling necessary

    Insets autoscrollInsets = getCanvasAutoscroll().getAutoscrollInsets();

    // Example: with a left inset of 20, x = 5 gives dx = -15; with width 500 and a right inset of
    // 20, x = 490 gives dx = 10; anywhere between gives 0.
    if( x < autoscrollInsets.left )
      dx = x - autoscrollInsets.left;
    else if( x > d.width - autoscrollInsets.right )
      dx = x - ( d.width - autoscrollInsets.right );

    if( y < autoscrollInsets.top )
      dy = y - autoscrollInsets.top;
    else if( y > d.height - autoscrollInsets.bottom )
      dy = y - ( d.height - autoscrollInsets.bottom );

    // zero amounts stop a pending scroll operation

    startAutoscroll( dx, dy, e );
  }

  static boolean isAutoscrolling() {
      return autoscrolling;
  }
  
  static boolean setAutoscrolling( boolean on ) {
      return autoscrolling = on;
  }
}
