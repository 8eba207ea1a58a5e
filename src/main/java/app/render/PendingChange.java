/*
 * A change requested from one state to another and not yet applied.
 */
package app.render;

import java.util.Collection;

class PendingChange
{
  final Collection from;

  final Collection to;

  PendingChange ( final Collection from, final Collection to )
  {
    this.from = from;
    this.to = to;
  }
}
