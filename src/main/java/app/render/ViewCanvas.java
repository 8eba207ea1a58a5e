/*
 * A canvas that shows what the current diagram view shows: attached to a view, it copies that
 * view's view point and follows its changes. While tracking, it moves to each new current view.
 */
package app.render;

import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class ViewCanvas extends CanvasPanel
  implements PropertyChangeListener
{
  private boolean trackingView = true;

  private DiagramView currentView;

  public ViewCanvas ()
  {
    CanvasPanel.addCurrentViewListener( new ViewChangeListener( this ) );
  }

  public void setTrackingView ( final boolean trackingView )
  {
    this.trackingView = trackingView;
  }

  public void attachTo ( final DiagramView view )
  {
    view.addPropertyChangeListener( "viewPoint", this );
    setViewPoint( view.getViewPoint() );
  }

  public void detachFrom ( final DiagramView view )
  {
    if( view != null )
      view.removePropertyChangeListener( "viewPoint", this );
  }

  public void propertyChange ( final PropertyChangeEvent evt )
  {
    setViewPoint( (Point)evt.getNewValue() );
  }

  static boolean isTrackingView ( final ViewCanvas canvas )
  {
    return canvas.trackingView;
  }

  static DiagramView getCurrentView ( final ViewCanvas canvas )
  {
    return canvas.currentView;
  }

  static void setCurrentView ( final ViewCanvas canvas, final DiagramView view )
  {
    canvas.currentView = view;
  }
}
