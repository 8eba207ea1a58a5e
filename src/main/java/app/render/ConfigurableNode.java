/*
 * Base class of the caller's nodes: holds the node's configuration, which starts as the registry's
 * default, and owns the one ConfigRegistry that names configurations and sets them on nodes.
 */
package app.render;

import java.util.Map;

public abstract class ConfigurableNode
{
  private static final ConfigRegistry registry = new ConfigRegistry( new ConfigRegistryAccess() );

  NodeConfiguration configuration = registry.getDefaultConfig();

  public static ConfigRegistry getRegistry ()
  {
    return registry;
  }

  /**
   * Configures this node alone from a parameter map filled as for ConfigRegistry.addConfiguration,
   * without naming or registering the configuration.
   */
  public void applyConfiguration ( final Map parameterMap )
  {
    ConfigRegistry.applyConfiguration( this, null, parameterMap );
  }

  protected abstract void onConfigurationChanged ();

  protected abstract void refresh ();
}
