/*
 * The autoscroll timer's listener: each tick scrolls the scroller's view by the stored amounts,
 * flagging the scroll as an autoscroll while it runs.
 */
package app.render;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

class AutoscrollHandler implements ActionListener
{
  private final AutoScroller owner;

  int dx;

  int dy;

  MouseEvent event;

  AutoscrollHandler ( final AutoScroller scroller )
  {
    this.owner = scroller;
  }

  public void actionPerformed ( final ActionEvent e )
  {
    if( owner.view != null && !AutoScroller.isAutoscrolling() )
    {
      AutoScroller.setAutoscrolling( true );
      owner.view.scrollBy( dx, dy );
      AutoScroller.setAutoscrolling( false );
    }
  }
}
