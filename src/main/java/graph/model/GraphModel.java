/*
 * A graph as a query reads it.
 */
package graph.model;

import java.util.Collection;

public interface GraphModel
{
  Collection getNodes ();
}
