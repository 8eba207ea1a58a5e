/*
 * Base of the interaction modes that a CanvasPanel hands its mouse events to; the panel sets
 * itself as the mode's view.
 */
package app.render;

import javax.swing.event.MouseInputAdapter;

public abstract class InteractionMode extends MouseInputAdapter
{
  CanvasPanel view;

  private boolean active;

  public void setActive ( final boolean active )
  {
    this.active = active;
  }
}
