/*
 * A component of an edge routing profile, implemented by the caller: told when its profile is
 * attached to an edge.
 */
package app.render;

public interface AttachListener
{
  void profileAttached ( RoutableEdge edge );
}
