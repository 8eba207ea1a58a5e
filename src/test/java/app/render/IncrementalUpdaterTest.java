/*
 * Incremental layout of new nodes, its filters and the element sources.
 */
package app.render;

import static org.junit.Assert.*;

import C.graph.GraphEdge;
import C.t.C.GraphContext;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IncrementalUpdaterTest
{
  @Test
  public void laysOutNewNodesAndKeepsOldOnes ()
  {
    final GraphContext graph = new GraphContext();
    // Three old nodes at distinct places, and two new ones both at the origin.
    graph.addNode( "o1", 0, 0 );
    graph.addNode( "o2", 100, 0 );
    graph.addNode( "o3", 200, 50 );
    graph.addNode( "n1", 0, 0 );
    graph.addNode( "n2", 0, 0 );
    // "old" joins two old nodes, "touching" joins old o2 to n1, and "later" joins old o3 to n2,
    // which is marked new only afterwards.
    final GraphEdge old = graph.addEdge( "o1", "o2" );
    final GraphEdge touching = graph.addEdge( "o2", "n1" );
    final GraphEdge later = graph.addEdge( "o3", "n2" );

    final IncrementalUpdater updater = new IncrementalUpdater( graph );
    updater.markNew( "n1" );
    // The edge filter accepts edges without a marked node and rejects those touching one.
    assertTrue( updater.edgeFilter.getBool( old ) );
    assertFalse( updater.edgeFilter.getBool( touching ) );
    assertTrue( updater.edgeFilter.getBool( later ) );
    updater.markNew( "n2" );
    // Marking n2 flips the answer for "later", so the filter reads the current set of marked nodes
    // instead of a copy.
    assertFalse( updater.edgeFilter.getBool( later ) );

    // Old nodes keep their positions exactly; each new node leaves the origin, and the two do not
    // end up on the same point.
    updater.layoutNewNodes();
    assertEquals( new Point2D.Double( 0, 0 ), graph.getPosition( "o1" ) );
    assertEquals( new Point2D.Double( 100, 0 ), graph.getPosition( "o2" ) );
    assertEquals( new Point2D.Double( 200, 50 ), graph.getPosition( "o3" ) );
    final Point2D n1 = graph.getPosition( "n1" ), n2 = graph.getPosition( "n2" );
    assertNotEquals( new Point2D.Double( 0, 0 ), n1 );
    assertNotEquals( new Point2D.Double( 0, 0 ), n2 );
    assertNotEquals( n1, n2 );
  }

  @Test
  public void setFilterAcceptsExactlyTheMembersOfTheLiveSet ()
  {
    final IncrementalUpdater updater = new IncrementalUpdater( new GraphContext() );
    updater.markNew( "n1" );
    // The node filter accepts exactly the marked nodes, including ones marked after it was first
    // used.
    assertTrue( updater.newNodeFilter.contains( "n1" ) );
    assertFalse( updater.newNodeFilter.contains( "n2" ) );
    updater.markNew( "n2" );
    assertTrue( updater.newNodeFilter.contains( "n2" ) );
  }

  @Test
  public void sourcesGiveTheElementsTheirArgumentsName ()
  {
    final List edges = Arrays.asList( "e1", "e2" ), coordinators = Arrays.asList( "c1", "c2", "c3" );
    // One collection is given as is; a pair is given first collection then second.
    assertEquals( edges, new ArrayList( LayoutFactory.forCollection( edges ).elements() ) );
    assertEquals( Arrays.asList( "e1", "e2", "c1", "c2", "c3" ),
                  new ArrayList( LayoutFactory.forCollectionPair( edges, coordinators ).elements() ) );
    // With index 1 the coordinators before that index are skipped, so "c1" is left out.
    assertEquals( Arrays.asList( "e1", "e2", "c2", "c3" ),
                  new ArrayList( LayoutFactory.forCollectionsWithIndex( edges, coordinators, 1 ).elements() ) );
  }
}
