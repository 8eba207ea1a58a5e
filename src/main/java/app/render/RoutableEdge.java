/*
 * Base class of the caller's edges: holds the edge's routing profile, which starts as the default
 * one, and owns the one RoutingProfiles that names profiles and attaches them to edges.
 */
package app.render;

public abstract class RoutableEdge
{
  private static final RoutingProfiles profiles = new RoutingProfiles();

  private RoutingProfile profile = profiles.getDefaultProfile();

  public static RoutingProfiles getProfiles ()
  {
    return profiles;
  }

  static RoutingProfile getProfile ( final RoutableEdge edge )
  {
    return edge.profile;
  }

  static void setProfile ( final RoutableEdge edge, final RoutingProfile profile )
  {
    edge.profile = profile;
  }

  // Recomputes the edge's route after a new profile is attached.
  protected abstract void updateRoute ();
}
