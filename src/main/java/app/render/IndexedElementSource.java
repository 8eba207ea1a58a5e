/*
 * The edges followed by the graph coordinators from index newIndex on, the ones added since.
 */
package app.render;

import java.util.ArrayList;
import java.util.Collection;

class IndexedElementSource implements ElementSource
{
  private final Collection edges;

  private final Collection graphCoordinators;

  private final int newIndex;

  IndexedElementSource ( final Collection edges, final Collection graphCoordinators, final int newIndex )
  {
    this.edges = edges;
    this.graphCoordinators = graphCoordinators;
    this.newIndex = newIndex;
  }

  public Collection elements ()
  {
    final ArrayList all = new ArrayList( edges );
    final ArrayList coordinators = new ArrayList( graphCoordinators );
    all.addAll( coordinators.subList( newIndex, coordinators.size() ) );
    return all;
  }
}
