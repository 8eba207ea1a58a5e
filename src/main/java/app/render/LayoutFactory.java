/*
 * Static helpers: runLayout builds a SelectionLayouter from the graph and options and runs it over
 * the given nodes and edge source, while the other methods wrap collections into ElementSource
 * variants for that call.
 */
package app.render;

import C.t.C.GraphContext;

import java.util.Collection;

class LayoutFactory
{
  /**
   * Private so the class is used only through its static methods.
   */
  private LayoutFactory()
  {
  }

  static void runLayout(GraphContext graph, Collection layoutNodes, byte action, int preferredPlacementDescriptor, boolean layoutOnlySelection, ElementSource layoutEdges)
  {
    SelectionLayouter layouter = new SelectionLayouter(graph, action, preferredPlacementDescriptor, layoutOnlySelection);

    layouter.run(layoutNodes, layoutEdges);
  }

  static ElementSource forCollection(Collection collection)
  {
    return new CollectionElementSource(collection);
  }

  static ElementSource forCollectionsWithIndex(Collection edges, Collection graphCoordinators, int newIndex)
  {
    return new IndexedElementSource(edges, graphCoordinators, newIndex);
  }

  static ElementSource forCollectionPair(Collection edges, Collection graphCoordinators)
  {
    return new PairElementSource(edges, graphCoordinators);
  }
}
