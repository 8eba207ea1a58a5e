/*
 * Gives nodes new places: the nodes it is handed when only the selection is laid out, else every
 * node of the graph. Each goes below the nodes that keep their places, one row apart, at the mean x
 * of the kept nodes it shares an edge with (or the kept nodes' left edge when it has none). This
 * plain layouter has one action and one placement, so it reads neither.
 */
package app.render;

import C.graph.GraphEdge;
import C.t.C.GraphContext;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

class SelectionLayouter
{
  private static final double ROW_GAP = 50;

  private final GraphContext graph;

  private final boolean layoutOnlySelection;

  SelectionLayouter ( final GraphContext graph, final byte action, final int preferredPlacementDescriptor,
                      final boolean layoutOnlySelection )
  {
    this.graph = graph;
    this.layoutOnlySelection = layoutOnlySelection;
  }

  void run ( final Collection layoutNodes, final ElementSource layoutEdges )
  {
    final List targets = new ArrayList( layoutOnlySelection ? layoutNodes : graph.getNodes() );
    double left = Double.MAX_VALUE, bottom = 0;
    for( Iterator it = graph.getNodes().iterator(); it.hasNext(); )
    {
      final Object node = it.next();
      if( !targets.contains( node ) )
      {
        left = Math.min( left, graph.getPosition( node ).getX() );
        bottom = Math.max( bottom, graph.getPosition( node ).getY() );
      }
    }
    if( left == Double.MAX_VALUE )
      left = 0;
    final Collection edges = layoutEdges.elements();
    for( int i = 0; i < targets.size(); i++ )
    {
      final Object node = targets.get( i );
      double sum = 0;
      int count = 0;
      for( Iterator it = edges.iterator(); it.hasNext(); )
      {
        final GraphEdge edge = (GraphEdge)it.next();
        final Object other = edge.source() == node ? edge.target() : edge.target() == node ? edge.source() : null;
        if( other != null && !targets.contains( other ) )
        {
          final Point2D p = graph.getPosition( other );
          sum += p.getX();
          count++;
        }
      }
      graph.setPosition( node, count > 0 ? sum / count : left, bottom + ROW_GAP * ( i + 1 ) );
    }
  }
}
