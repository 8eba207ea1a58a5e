/*
 * Node configurations through the registry that ConfigurableNode hands out.
 */
package app.render;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ConfigRegistryTest
{
  static class Node extends ConfigurableNode
  {
    /**
     * Records the node callbacks in the order they run.
     */
    final List log = new ArrayList();

    protected void onConfigurationChanged () { log.add( "changed" ); }

    protected void refresh () { log.add( "refresh" ); }
  }

  /**
   * Taken from ConfigurableNode's static accessor; the name checks use containsAll and contains
   * rather than equality, so names added elsewhere do not break them.
   */
  private final ConfigRegistry registry = ConfigurableNode.getRegistry();

  /**
   * A parameter map holding the given jj part, which may be null, and a configurator that logs
   * "configure" on the node it is given.
   */
  private Map parts ( final jj part )
  {
    final Map map = registry.newParameterMap();
    map.put( jj.class, part );
    map.put( NodeConfigurator.class, (NodeConfigurator)node -> ( (Node)node ).log.add( "configure" ) );
    return map;
  }

  @Test
  public void registersNamedConfigurationsAndSetsThemOnNodes ()
  {
    final jj part = new jj() {};
    registry.addConfiguration( "round", parts( part ) );
    registry.addConfiguration( "square", parts( new jj() {} ) );
    assertTrue( registry.getConfigurationNames().containsAll( Arrays.asList( "round", "square" ) ) );
    assertSame( part, registry.getConfigurationFor( "round", jj.class ) );
    assertNotNull( registry.getConfigurationFor( "round", NodeConfigurator.class ) );
    // A component type missing from the map gives null, as does an unregistered name.
    assertNull( registry.getConfigurationFor( "round", S8.class ) );
    assertNull( registry.getConfigurationFor( "unknown", jj.class ) );

    final Node node = new Node();
    registry.setConfiguration( node, "round" );
    // Setting a configuration runs the configurator, then onConfigurationChanged, then refresh.
    assertEquals( Arrays.asList( "configure", "changed", "refresh" ), node.log );
    // Setting the same name again runs nothing, while switching to another name runs all three
    // callbacks again, bringing the log to 6.
    registry.setConfiguration( node, "round" );
    assertEquals( 3, node.log.size() );
    registry.setConfiguration( node, "square" );
    assertEquals( 6, node.log.size() );
  }

  @Test
  public void unknownNameThrowsBeforeTheNodeIsTouched ()
  {
    final Node node = new Node();
    try
    {
      registry.setConfiguration( node, "missing" );
      fail();
    }
    catch( IllegalArgumentException e )
    {
      // The message quotes the unknown name.
      assertTrue( e.getMessage().contains( "\"missing\"" ) );
    }
    // The node keeps the default configuration and no callback ran, so the name is checked before
    // anything is changed.
    assertSame( registry.getDefaultConfig(), node.configuration );
    assertTrue( node.log.isEmpty() );
  }

  @Test
  public void namesFollowTheRegistryAndRefuseChanges ()
  {
    // The name set is a live view: it shows names added and removed later, and refuses changes of
    // its own.
    final Set names = registry.getConfigurationNames();
    registry.addConfiguration( "later", parts( null ) );
    assertTrue( names.contains( "later" ) );
    registry.removeConfiguration( "later" );
    assertFalse( names.contains( "later" ) );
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
  public void unnamedConfigurationConfiguresOneNodeOnly ()
  {
    final Node node = new Node(), other = new Node();
    // Applying a map directly runs the same three callbacks on this node only; a second node keeps
    // the default configuration.
    node.applyConfiguration( parts( null ) );
    assertEquals( Arrays.asList( "configure", "changed", "refresh" ), node.log );
    assertTrue( other.log.isEmpty() );
    assertSame( registry.getDefaultConfig(), other.configuration );
  }
}
