/*
 * Creates a Realizer from a given RealizerContext.
 */
package app.render;

public abstract interface RealizerFactory
{
  public abstract Realizer create(RealizerContext context);
}
