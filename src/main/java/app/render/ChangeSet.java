/*
 * What a change inserts and what it removes.
 */
package app.render;

import java.util.Collection;

/**
 * Holds both collections as given; computeChange builds them as insertion-ordered sets, to minus
 * from and from minus to.
 */
class ChangeSet
{
  private final Collection insertions;

  private final Collection removals;

  ChangeSet ( final Collection insertions, final Collection removals )
  {
    this.insertions = insertions;
    this.removals = removals;
  }

  boolean hasInsertions ()
  {
    // False for an empty collection, so a change with nothing to add reports none.
    return !insertions.isEmpty();
  }

  Collection getInsertions ()
  {
    return insertions;
  }

  boolean hasRemovals ()
  {
    return !removals.isEmpty();
  }

  Collection getRemovals ()
  {
    return removals;
  }
}
