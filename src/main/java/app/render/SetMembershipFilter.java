/*
 * Accepts an object exactly when the given set contains it; the set is held by reference, so later
 * changes to it change the result.
 */
package app.render;

import java.util.Set;

import graph.util.ObjectFilter;

class SetMembershipFilter implements ObjectFilter
{
  private final Set ns;

  private final FilterHost owner;


  SetMembershipFilter ( final FilterHost owner,
                         final Set ns )
  {
    this.owner = owner;
    this.ns = ns;
  }

  public boolean contains ( final Object o )
  {
    return ns.contains( o );
  }
}
