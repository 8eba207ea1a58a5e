/*
 * Applies a requested change of state later, once: requestChange keeps the change pending and
 * restarts a one-shot timer whose action event runs the ActionModeListener made here.
 */
package app.render;

import java.util.Collection;
import java.util.LinkedHashSet;

import javax.swing.Timer;

public class ChangeController
{
  private final ChangeModel model;

  private final Timer timer;

  private PendingChange pendingChange;

  public ChangeController ( final ChangeModel model )
  {
    this.model = model;
    timer = new Timer( 0, new ActionModeListener( this ) );
    timer.setRepeats( false );
  }

  public void requestChange ( final Collection from, final Collection to )
  {
    pendingChange = new PendingChange( from, to );
    timer.restart();
  }

  // What is in to and not in from is inserted; what is in from and not in to is removed.
  ChangeSet computeChange ( final Collection from, final Collection to )
  {
    final LinkedHashSet insertions = new LinkedHashSet( to );
    insertions.removeAll( from );
    final LinkedHashSet removals = new LinkedHashSet( from );
    removals.removeAll( to );
    return new ChangeSet( insertions, removals );
  }

  static PendingChange getPendingChange ( final ChangeController controller )
  {
    return controller.pendingChange;
  }

  static void setPendingChange ( final ChangeController controller, final PendingChange change )
  {
    controller.pendingChange = change;
  }

  static ChangeModel getModel ( final ChangeController controller )
  {
    return controller.model;
  }
}
