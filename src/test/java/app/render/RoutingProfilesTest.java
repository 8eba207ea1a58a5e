/*
 * Edge routing profiles through the RoutingProfiles that RoutableEdge hands out.
 */
package app.render;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RoutingProfilesTest
{
  static class Edge extends RoutableEdge
  {
    /**
     * Records attach and route calls in the order they run.
     */
    final List log = new ArrayList();

    protected void updateRoute () { log.add( "route" ); }
  }

  private final RoutingProfiles profiles = RoutableEdge.getProfiles();

  @Test
  public void registersProfilesAndAttachesThemOnce ()
  {
    // A new handler map already holds a default bend handler and a default path calculator.
    final Map map = profiles.createHandlerMap();
    assertTrue( map.get( BendHandler.class ) instanceof DefaultBendHandler );
    assertTrue( map.get( PathCalculator.class ) instanceof DefaultPathCalculator );
    final PathRenderer renderer = ( edge, style, polyline, gr ) -> {};
    final AttachListener listener = edge -> ( (Edge)edge ).log.add( "attached" );
    map.put( PathRenderer.class, renderer );
    map.put( AttachListener.class, listener );
    profiles.addProfile( "curved", map );

    assertSame( renderer, profiles.getComponent( "curved", PathRenderer.class ) );
    assertSame( listener, profiles.getComponent( "curved", AttachListener.class ) );
    // A component not in the map gives null, as does an unknown profile name.
    assertNull( profiles.getComponent( "curved", HitTester.class ) );
    assertNull( profiles.getComponent( "unknown", PathRenderer.class ) );

    final Edge edge = new Edge();
    profiles.attachProfile( edge, "curved" );
    // Attaching calls the attach listener first, then updateRoute.
    assertEquals( Arrays.asList( "attached", "route" ), edge.log );
    // Attaching the same profile again runs neither call.
    profiles.attachProfile( edge, "curved" );
    assertEquals( 2, edge.log.size() );

    // The name set is a live view that drops removed profiles and refuses changes of its own.
    final Set names = profiles.getProfileNames();
    assertTrue( names.contains( "curved" ) );
    profiles.removeProfile( "curved" );
    assertFalse( names.contains( "curved" ) );
    try
    {
      names.add( "x" );
      fail();
    }
    catch( UnsupportedOperationException expected )
    {
    }
  }

  @Test
  public void mapsLackingARequiredComponentAreRefused ()
  {
    // Each of these is required: a map lacking either one is refused with an
    // IllegalArgumentException that names the missing type, and no profile is registered.
    final Class[] required = { PathCalculator.class, BendHandler.class };
    for( int i = 0; i < required.length; i++ )
    {
      final Map map = profiles.createHandlerMap();
      map.remove( required[i] );
      try
      {
        profiles.addProfile( "broken", map );
        fail();
      }
      catch( IllegalArgumentException e )
      {
        assertTrue( e.getMessage().contains( required[i].getSimpleName() ) );
      }
      assertFalse( profiles.getProfileNames().contains( "broken" ) );
    }
  }

  @Test( expected = IllegalArgumentException.class )
  public void unknownProfileCannotBeAttached ()
  {
    // Attaching an unregistered name throws.
    profiles.attachProfile( new Edge(), "unknown" );
  }
}
