/*
 * Keeps named routing profiles, each a bundle of rendering and routing strategy objects keyed by
 * their interface class. A caller gets a map from createHandlerMap that already holds the two
 * required defaults, adds more entries, and registers it under a name with addProfile. Parts are
 * then read back with getComponent, or a profile is bound to an edge with attachProfile, which
 * reroutes that edge. Every method shares the name-to-profile map, and the names set is a live
 * read-only view of its keys.
 */
package app.render;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RoutingProfiles
{
  /**
   * Fallback profile returned by getDefaultProfile; it is never put in configsByName, so it does
   * not appear in getProfileNames and cannot be found by name.
   */
  private final RoutingProfile defaultConfig = new RoutingProfile(
      "DEFAULT" );

  /**
   * Profiles keyed by name; a second addProfile with the same name replaces the earlier profile.
   */
  Map configsByName;

  Set configNames;

  // ------------------------------------------------------------------------
  // Construction & setup ...
  // ------------------------------------------------------------------------

  RoutingProfiles ()
  {
      // The default profile gets the same two components that addProfile insists on.
      defaultConfig.bendHandler = new DefaultBendHandler();
      defaultConfig.pathCalculator = new DefaultPathCalculator();
      configsByName = new HashMap();
      // A view over the key set rather than a copy, so later adds and removes show up here, while
      // callers cannot change the map through it.
      configNames = Collections.unmodifiableSet( configsByName.keySet() );
  }

  /**
   * Returns a new mutable map on each call, already holding the two mandatory entries; callers add
   * further components keyed by their interface class and pass the map to addProfile.
   */
  public Map createHandlerMap ()
  {
      Map m = new HashMap();

      m.put( BendHandler.class, new DefaultBendHandler() );
      m.put( PathCalculator.class, new DefaultPathCalculator() );

      return m;
  }

  /**
   * Copies each known component type from the map into a new profile; keys of other classes are
   * ignored and absent ones stay null. A value of the wrong type for its key throws
   * ClassCastException before anything is stored.
   */
  public void addProfile ( final String name, final Map h )
  {
      final RoutingProfile config = new RoutingProfile( name );

      config.pathRenderer = (PathRenderer)h.get( PathRenderer.class );
      config.renderHook = (RenderHook)h.get( RenderHook.class );
      config.paintHook = (PaintHook)h.get( PaintHook.class );
      config.strokeHook = (StrokeHook)h.get( StrokeHook.class );
      config.shapeHook = (ShapeHook)h.get( ShapeHook.class );

      config.pathCalculator = (PathCalculator)h.get( PathCalculator.class );
      config.pathPreProcessor = (PathPreProcessor)h.get(PathPreProcessor.class );
      config.pathPostProcessor = (PathPostProcessor)h.get( PathPostProcessor.class );
      config.pathConstraint = (PathConstraint)h.get( PathConstraint.class );
      config.pathListener = (PathListener)h.get( PathListener.class );

      config.bendHandler = (BendHandler)h.get( BendHandler.class );
      config.bendFactory = (BendFactory)h.get(BendFactory.class );
      config.bendConstraint = (BendConstraint)h.get( BendConstraint.class );
      config.attachListener = (AttachListener)h.get( AttachListener.class );

      config.hitTester = (HitTester)h.get( HitTester.class );
      config.toolTipProvider = (ToolTipProvider)h.get( ToolTipProvider.class );

      // Checked after all lookups but before the put, so a rejected map leaves the registry
      // unchanged.
      if( config.pathCalculator == null )
          throw new IllegalArgumentException( "Need PathCalculator instance!" );

      if( config.bendHandler == null )
          throw new IllegalArgumentException( "Need BendHandler instance!" );

      configsByName.put( name, config );
  }

  /**
   * Returns null both for an unknown profile name and for an unlisted class; classes are compared
   * by identity, so an implementation class or subinterface matches nothing.
   */
  public Object getComponent ( final String name, final Class clazz )
  {
      final RoutingProfile config = (RoutingProfile)this.configsByName.get( name );

      if( config == null )
          return null;

      if( clazz == PathRenderer.class )
          return config.pathRenderer;

      if( clazz == RenderHook.class )
          return config.renderHook;

      if( clazz == PaintHook.class )
          return config.paintHook;

      if( clazz == StrokeHook.class )
          return config.strokeHook;

      if( clazz == ShapeHook.class )
          return config.shapeHook;

      if( clazz == PathCalculator.class )
          return config.pathCalculator;

      if( clazz == PathPreProcessor.class )
          return config.pathPreProcessor;

      if( clazz == PathPostProcessor.class )
          return config.pathPostProcessor;

      if( clazz == PathConstraint.class )
          return config.pathConstraint;

      if( clazz == PathListener.class )
          return config.pathListener;

      if( clazz == BendHandler.class )
          return config.bendHandler;

      if( clazz == BendFactory.class )
          return config.bendFactory;

      if( clazz == BendConstraint.class )
          return config.bendConstraint;

      if( clazz == AttachListener.class )
          return config.attachListener;

      if( clazz == HitTester.class )
          return config.hitTester;

      if( clazz == ToolTipProvider.class )
          return config.toolTipProvider;

      return null;
  }

  RoutingProfile getDefaultProfile ()
  {
      return this.defaultConfig;
  }

  // ------------------------------------------------------------------------
  // Usage of config profiles ...
  // ------------------------------------------------------------------------

  public void attachProfile ( final RoutableEdge edge, final String name )
  {
      // Only registered names are accepted; the default profile cannot be attached this way.
      RoutingProfile config = (RoutingProfile)this.configsByName.get( name );

      if( config == null )
          throw new IllegalArgumentException();

      // Profiles are compared by identity: reattaching the same object skips the listener and the
      // reroute, but a profile re-registered under the same name counts as a new one.
      RoutingProfile oldProfile = RoutableEdge.getProfile( edge );

      // nothing happens if the profile is already attached
      if( oldProfile != config )
      {
          RoutableEdge.setProfile( edge, config);

          // The listener runs after the new profile is set and the route is recomputed last, so
          // both see the new profile.
          if( RoutableEdge.getProfile( edge ).attachListener != null )
              RoutableEdge.getProfile( edge ).attachListener.profileAttached( edge );

          edge.updateRoute();
      }
  }

  // ------------------------------------------------------------------------
  // General configuration ...
  // ------------------------------------------------------------------------

  public Set getProfileNames ()
  {
      return this.configNames;
  }

  /**
   * Touches only the registry; edges that already hold this profile keep it, and an unknown name
   * is ignored.
   */
  public void removeProfile ( final String name )
  {
      this.configsByName.remove( name );
  }

}
