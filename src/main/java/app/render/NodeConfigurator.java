/*
 * The part of a node configuration that sets up a node when the configuration is applied to it;
 * implemented by the caller.
 */
package app.render;

public interface NodeConfigurator
{
  void configure ( ConfigurableNode node );
}
