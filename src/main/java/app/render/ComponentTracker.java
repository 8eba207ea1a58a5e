/*
 * Forwards container add and remove events to the owning canvas panel, handing over only the child
 * component from each event.
 */
package app.render;

import java.awt.Component;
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
    final Component cmp = ce.getChild();
    this.owner.childRemoved( cmp );
  }

  public void componentAdded ( final ContainerEvent ce )
  {
    final Component cmp = ce.getChild();
    this.owner.childAdded( cmp );
  }
}
