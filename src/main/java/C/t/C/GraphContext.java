/*
 * The graph that the incremental layout works on: nodes with their places, in the order added, and
 * the edges between them.
 */
package C.t.C;

import C.graph.GraphEdge;
import graph.model.GraphModel;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GraphContext implements GraphModel
{
  /**
   * LinkedHashMap keeps nodes in the order added; adding a node again replaces its point but keeps
   * its first place in that order.
   */
  private final Map positions = new LinkedHashMap();

  /**
   * A plain list, so duplicate edges are kept, and the endpoints are not checked against the added
   * nodes.
   */
  private final List edges = new ArrayList();

  public void addNode ( final Object node, final double x, final double y )
  {
    positions.put( node, new Point2D.Double( x, y ) );
  }

  public GraphEdge addEdge ( final Object source, final Object target )
  {
    final GraphEdge edge = new GraphEdge( source, target );
    edges.add( edge );
    return edge;
  }

  public Point2D getPosition ( final Object node )
  {
    // Returns the stored point itself, so changing it moves the node; an unknown node gives null.
    return (Point2D)positions.get( node );
  }

  /**
   * Updates the stored point in place, so the node must have been added first.
   */
  public void setPosition ( final Object node, final double x, final double y )
  {
    ( (Point2D)positions.get( node ) ).setLocation( x, y );
  }

  public Collection getNodes ()
  {
    // A live view of the map's keys: later additions show up in it.
    return positions.keySet();
  }

  public Collection getEdges ()
  {
    return edges;
  }
}
