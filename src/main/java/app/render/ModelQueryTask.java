/*
 * Base of the tasks that answer a query for a ModelInspector.
 */
package app.render;

abstract class ModelQueryTask
{
  // The task's inspector is kept by the subclass that answers through it.
  ModelQueryTask ( final ModelInspector inspector )
  {
  }

  abstract Object queryModel ( graph.model.Query query );
}
