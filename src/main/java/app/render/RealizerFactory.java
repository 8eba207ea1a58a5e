/*
 * Creates a Realizer from a given RealizerContext.
 */
package app.render;

public interface RealizerFactory
{
  Realizer create(RealizerContext context);
}
