/*
 * The caller's question about a graph model, answered with the asking inspector's context.
 */
package graph.model;

public interface Query
{
  Object evaluate ( GraphModel model, Object context );
}
