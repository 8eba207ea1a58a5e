/*
 * Queries about graph models through a ModelInspector.
 */
package app.render;

import static org.junit.Assert.*;

import C.t.C.GraphContext;
import graph.model.Query;

import org.junit.Test;

public class ModelInspectorTest
{
  @Test
  public void answersFromEachModelWithTheInspectorsContext ()
  {
    final GraphContext one = new GraphContext(), two = new GraphContext();
    one.addNode( "a", 0, 0 );
    two.addNode( "a", 0, 0 );
    two.addNode( "b", 0, 0 );
    // Answers with the context and the model's node count, so the answer shows both what was
    // passed in and which model was asked.
    final Query count = ( model, context ) -> context + ":" + model.getNodes().size();
    final ModelInspector inspector = new ModelInspector( "x" );
    // The context handed to the query is the inspector's constructor argument, and the model is
    // the one asked about, giving "x:1", "x:2", then "y:1".
    assertEquals( "x:1", inspector.ask( one, count ) );
    assertEquals( "x:2", inspector.ask( two, count ) );
    assertEquals( "y:1", new ModelInspector( "y" ).ask( one, count ) );
  }
}
