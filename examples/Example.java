/*
 * A caller's short use of the library: a node configuration, an edge profile, a measured label,
 * an incremental layout and a model query, each printing what came back.
 */
import app.render.ConfigurableNode;
import app.render.ConfigRegistry;
import app.render.DelegatingRenderer;
import app.render.IncrementalUpdater;
import app.render.ModelInspector;
import app.render.RenderItem;
import app.render.RoutableEdge;
import C.t.C.GraphContext;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.util.Map;

public class Example
{
  /**
   * ConfigurableNode declares onConfigurationChanged and refresh abstract, so a concrete node must
   * supply both; here each only prints a line.
   */
  static class Node extends ConfigurableNode
  {
    protected void onConfigurationChanged () { System.out.println( "node: configuration changed" ); }

    protected void refresh () { System.out.println( "node: refreshed" ); }
  }

  static class Edge extends RoutableEdge
  {
    /**
     * Prints a line whenever the edge's route update runs.
     */
    protected void updateRoute () { System.out.println( "edge: route updated" ); }
  }

  public static void main ( final String[] args )
  {
    // This is the single static registry held by ConfigurableNode, so every node shares the
    // configurations named here.
    final ConfigRegistry registry = ConfigurableNode.getRegistry();
    final Map parts = registry.newParameterMap();
    // The map is registered as it came from newParameterMap, with no parts put into it.
    registry.addConfiguration( "plain", parts );
    // Sets the just-registered configuration on a fresh node, so the name must be added before it
    // is set.
    registry.setConfiguration( new Node(), "plain" );
    System.out.println( "configurations: " + registry.getConfigurationNames() );

    // The profile is built from createHandlerMap and added under straight before the next line
    // attaches it to an edge.
    RoutableEdge.getProfiles().addProfile( "straight", RoutableEdge.getProfiles().createHandlerMap() );
    RoutableEdge.getProfiles().attachProfile( new Edge(), "straight" );

    final RenderItem label = new RenderItem();
    label.text = "Hello";
    label.font = new Font( Font.SANS_SERIF, Font.PLAIN, 12 );
    // measureItem writes the label's bounds from its text and font. The render context has a null
    // transform, which means identity, with antialiasing and fractional metrics on.
    new DelegatingRenderer().measureItem( label, new FontRenderContext( null, true, true ) );
    System.out.println( "label size: " + label.bounds.width + " x " + label.bounds.height );

    final GraphContext graph = new GraphContext();
    // Two nodes with an edge between them: old at (40, 0) and new at (0, 0).
    graph.addNode( "old", 40, 0 );
    graph.addNode( "new", 0, 0 );
    graph.addEdge( "old", "new" );
    final IncrementalUpdater updater = new IncrementalUpdater( graph );
    updater.markNew( "new" );
    // Only the marked node counts as new; once laid out, the updater clears its set of new nodes.
    updater.layoutNewNodes();
    System.out.println( "new node placed at " + graph.getPosition( "new" ) );

    // The lambda joins the context it is given with the model's node count; the graph holds two
    // nodes, so the count part reads 2.
    System.out.println( "query: " + new ModelInspector( "nodes" ).ask( graph, ( model, context ) -> context + "=" + model.getNodes().size() ) );
  }
}
