/*
 * Returns true for an edge only when neither its source nor its target is in the shared set of new
 * nodes, so edges touching a new node are filtered out.
 */
package app.render;

import java.util.HashSet;

class NonNewEdgeFilter extends C.base.DataAdapter
{
  /**
   * Held by reference, so nodes the owner adds later count as new on the next check.
   */
  private final HashSet newNodes;
  private final IncrementalUpdater owner;

  NonNewEdgeFilter(IncrementalUpdater owner, HashSet newNodes)
  {
    this.owner = owner;
    this.newNodes = newNodes;
  }

  public boolean getBool(Object dataHolder) {
    C.graph.GraphEdge e = (C.graph.GraphEdge)dataHolder;
    return (!this.newNodes.contains(e.source())) && (!this.newNodes.contains(e.target()));
  }
}
