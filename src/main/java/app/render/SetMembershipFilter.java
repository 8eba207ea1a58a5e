/*
 * Accepts an object exactly when the given set contains it; the set is held by reference, so later
 * changes to it change the result.
 */
package app.render;

import java.util.Set;

import graph.util.ObjectFilter;

class SetMembershipFilter implements ObjectFilter
{
  private final Set nodeSet;

  private final FilterHost owner;


  SetMembershipFilter ( final FilterHost owner,
                         final Set nodeSet )
  {
    this.owner = owner;
    this.nodeSet = nodeSet;
  }

  public boolean contains ( final Object o )
  {
    return nodeSet.contains( o );
  }
}
