/*
 * An edge of a GraphContext, from its source node to its target node.
 */
package C.graph;

public class GraphEdge
{
  private final Object source;

  private final Object target;

  public GraphEdge ( final Object source, final Object target )
  {
    this.source = source;
    this.target = target;
  }

  public Object source ()
  {
    return source;
  }

  public Object target ()
  {
    return target;
  }
}
