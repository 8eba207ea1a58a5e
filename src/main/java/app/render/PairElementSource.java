/*
 * The edges followed by the graph coordinators.
 */
package app.render;

import java.util.ArrayList;
import java.util.Collection;

class PairElementSource implements ElementSource
{
  private final Collection edges;

  private final Collection graphCoordinators;

  PairElementSource ( final Collection edges, final Collection graphCoordinators )
  {
    this.edges = edges;
    this.graphCoordinators = graphCoordinators;
  }

  public Collection elements ()
  {
    // Builds a new list on each call: every edge, then every graph coordinator, in their iteration
    // order. Duplicates are kept, and neither input is changed.
    final ArrayList all = new ArrayList( edges );
    all.addAll( graphCoordinators );
    return all;
  }
}
