/*
 * Lays out the nodes newly added to a graph around the ones already placed. It keeps the set of new
 * nodes; its SetMembershipFilter picks them out of the graph, and its NonNewEdgeFilter passes only
 * the edges between old nodes, so the layout runs over the edges that touch a new node.
 */
package app.render;

import C.graph.GraphEdge;
import C.t.C.GraphContext;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class IncrementalUpdater implements FilterHost
{
  private final GraphContext graph;

  private final HashSet newNodes = new HashSet();

  final NonNewEdgeFilter edgeFilter = new NonNewEdgeFilter( this, newNodes );

  final SetMembershipFilter newNodeFilter = new SetMembershipFilter( this, newNodes );

  public IncrementalUpdater ( final GraphContext graph )
  {
    this.graph = graph;
  }

  public void markNew ( final Object node )
  {
    newNodes.add( node );
  }

  // Places the new nodes, which then count as old.
  public void layoutNewNodes ()
  {
    final List selection = new ArrayList();
    for( Iterator it = graph.getNodes().iterator(); it.hasNext(); )
    {
      final Object node = it.next();
      if( newNodeFilter.contains( node ) )
        selection.add( node );
    }
    final List edges = new ArrayList();
    for( Iterator it = graph.getEdges().iterator(); it.hasNext(); )
    {
      final GraphEdge edge = (GraphEdge)it.next();
      if( !edgeFilter.getBool( edge ) )
        edges.add( edge );
    }
    LayoutFactory.runLayout( graph, selection, (byte)0, 0, true, LayoutFactory.forCollection( edges ) );
    newNodes.clear();
  }
}
