/*
 * The items a ChangeController changes. Its mode chooses what a change does (2 inserts, 1 removes);
 * apply adds or removes the given items as the last prepare call chose, and finish ends the step.
 */
package app.render;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class ChangeModel
{
  static final int NONE = 0, REMOVAL = 1, INSERTION = 2;

  public int mode;

  public final Set items = new LinkedHashSet();

  private int step = NONE;

  public ChangeModel ( final int mode )
  {
    this.mode = mode;
  }

  void prepareInsertion ()
  {
    step = INSERTION;
  }

  void prepareRemoval ()
  {
    step = REMOVAL;
  }

  void apply ( final Collection changed )
  {
    if( step == INSERTION )
      items.addAll( changed );
    else if( step == REMOVAL )
      items.removeAll( changed );
  }

  void finish ()
  {
    step = NONE;
  }
}
