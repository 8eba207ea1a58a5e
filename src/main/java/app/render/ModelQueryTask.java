/*
 * Base of the tasks that answer a query for a ModelInspector.
 */
package app.render;

abstract class ModelQueryTask
{
  private final ModelInspector inspector;

  ModelQueryTask ( final ModelInspector inspector )
  {
    this.inspector = inspector;
  }

  abstract Object queryModel ( graph.model.Query query );
}
