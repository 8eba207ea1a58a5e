/*
 * Accepts or rejects objects.
 */
package graph.util;

public interface ObjectFilter
{
  boolean contains ( Object o );
}
