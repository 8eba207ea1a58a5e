/*
 * Evaluates a query against a graph model captured at construction, passing the owning inspector
 * and that inspector's context to ModelInspector.evaluate.
 */
package app.render;

// Queries the captured model through its owning inspector.
class ModelAdapter extends ModelQueryTask {

    private final graph.model.GraphModel model;
    private final ModelInspector owner;


    ModelAdapter( final ModelInspector owner, final graph.model.GraphModel model ) {
        super( owner );
        this.owner = owner;
        this.model = model;
    }

    Object queryModel( final graph.model.Query query ) {
        return ModelInspector.evaluate( owner, ModelInspector.getContext( owner ), model, query );
    }


}
