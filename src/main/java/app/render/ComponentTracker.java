/*
 * Forwards container add and remove events to the owning canvas panel, handing over only the child
 * component from each event.
 */
package app.render;

import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

public final class ComponentTracker implements ContainerListener
{
  private final CanvasPanel owner;


  ComponentTracker ( final CanvasPanel canvas )
  {
    this.owner = canvas;
  }

  public void componentRemoved ( final ContainerEvent ce )
  {
    this.owner.childRemoved( ce.getChild() );
  }

  public void componentAdded ( final ContainerEvent ce )
  {
    this.owner.childAdded( ce.getChild() );
  }
}
