/*
 * Answers queries about graph models with its own context: each question goes through a
 * ModelAdapter made for the model asked about.
 */
package app.render;

import graph.model.GraphModel;
import graph.model.Query;

public class ModelInspector
{
  private final Object context;

  public ModelInspector ( final Object context )
  {
    this.context = context;
  }

  public Object ask ( final GraphModel model, final Query query )
  {
    return new ModelAdapter( this, model ).queryModel( query );
  }

  static Object evaluate ( final ModelInspector inspector, final Object context,
                           final GraphModel model, final Query query )
  {
    return query.evaluate( model, context );
  }

  static Object getContext ( final ModelInspector inspector )
  {
    return inspector.context;
  }
}
