/*
 * Keeps named NodeConfiguration objects in a map and attaches them to nodes. Callers get an empty
 * map from newParameterMap, fill it with implementations keyed by their Class, and pass it to
 * addConfiguration, which copies each typed value into a new NodeConfiguration stored under the
 * name. setConfiguration looks a configuration up by name, assigns it to a node and refreshes that
 * node. getConfigurationFor reads one implementation back by type. The name set handed out is a
 * read-only live view of the map's keys.
 */
package app.render;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigRegistry {

  private final NodeConfiguration defaultConfig;
  /**
   * Maps each configuration name to its NodeConfiguration; adding under an existing name replaces
   * the earlier entry.
   */
  Map configurations;
  Set configurationNames;

  private ConfigRegistry() {
    defaultConfig = new NodeConfiguration("DEFAULT");
    configurations = new HashMap();
    // Wraps the live key set once, so later adds and removes show up in the returned names, while
    // changes through the view itself are rejected.
    configurationNames = Collections.unmodifiableSet(configurations.keySet());
  }

  public Map newParameterMap() {
    return new HashMap();
  }

  /**
   * Nodes already holding an earlier configuration of the same name keep that old object, since
   * nodes store the reference itself and not the name.
   */
  public void addConfiguration(String configName, Map parameterMap) {
    NodeConfiguration config = createConfiguration(configName, parameterMap);
    this.configurations.put(configName, config);
  }

  // Returns the implementation that the named configuration holds for the given type.
  public Object getConfigurationFor(String configName, Class parameterType) {
    // Returns null for an unknown name, for a type the configuration lacks, or for any Class not
    // listed below; matching is by exact Class identity, so a subtype of a listed class also gets
    // null.
    NodeConfiguration config = (NodeConfiguration)this.configurations.get(configName);
    if (config == null) {
      return null;
    }
    if (parameterType == jj.class)
      return config.jjImpl;
    if (parameterType == S8.class)
      return config.s8Impl;
    if (parameterType == mq.class)
      return config.mqImpl;
    if (parameterType == w.class)
      return config.wImpl;
    if (parameterType == CI.class)
      return config.ciImpl;
    if (parameterType == jE.class)
      return config.jeImpl;
    if (parameterType == Ae.class)
      return config.aeImpl;
    if (parameterType == st.class)
      return config.stImpl;
    if (parameterType == sW.class)
      return config.swImpl;
    if (parameterType == mO.class)
      return config.moImpl;
    if (parameterType == AM.class)
      return config.amImpl;
    if (parameterType == C.t.C.w.class)
      return config.cwImpl;
    if (parameterType == tk.class)
      return config.tkImpl;
    if (parameterType == NodeConfigurator.class)
      return config.configuratorImpl;
    if (parameterType == AW.class)
      return config.awImpl;
    if (parameterType == Av.class)
      return config.avImpl;
    if (parameterType == FB.class)
      return config.fbImpl;
    // Reached only when parameterType matched none of the listed classes.
    return null;
  }

  /**
   * Created in the constructor but never put into the map, so it is not among the names and
   * getConfigurationFor cannot reach it.
   */
  NodeConfiguration getDefaultConfig() {
    return this.defaultConfig;
  }

  /**
   * Unlike getConfigurationFor, an unknown name throws IllegalArgumentException with the name in
   * quotes instead of returning null.
   */
  NodeConfiguration requireConfiguration(String configName) {
    NodeConfiguration config = (NodeConfiguration)this.configurations.get(configName);
    if (config == null) {
      throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + configName + "\"");
    }
    return config;
  }

  /**
   * An unknown name throws before the node is touched; a refresh happens only when the stored
   * object differs by identity, so setting the same name twice refreshes once.
   */
  public void setConfiguration(ConfigurableNode node, String configurationName) {
    NodeConfiguration config = requireConfiguration(configurationName);
    if (node.configuration != config) {
      node.configuration = config;
      refreshNode(node);
    }
  }

  public Set getConfigurationNames() {
    return this.configurationNames;
  }

  /**
   * Nodes already using the removed configuration keep it; removing an unknown name does nothing.
   */
  public void removeConfiguration(String configName) {
    this.configurations.remove(configName);
  }

  /**
   * The node's configuration must be non-null; the NodeConfigurator, when present, configures the
   * node first, then the node is notified and finally refreshed.
   */
  static void refreshNode(ConfigurableNode node)
  {
    NodeConfigurator configurator = node.configuration.configuratorImpl;
    if (configurator != null) {
      configurator.configure(node);
    }
    node.onConfigurationChanged();
    node.refresh();
  }

  /**
   * The built configuration is not stored in the map, so it has no registered name and the node
   * always refreshes.
   */
  static void applyConfiguration(ConfigurableNode node, String configName, Map parameterMap) { node.configuration = createConfiguration(configName, parameterMap);
    refreshNode(node);
  }

  // Each implementation is looked up in the map by its type.
  private static NodeConfiguration createConfiguration(String configName, Map parameterMap)
  {
    // A type absent from the map leaves its field null; a value of the wrong type under a key
    // throws ClassCastException at its cast.
    NodeConfiguration config = new NodeConfiguration(configName);
   
    config.jjImpl = ((jj)parameterMap.get(jj.class));
    config.s8Impl = ((S8)parameterMap.get(S8.class));
    config.mqImpl = ((mq)parameterMap.get(mq.class));
    config.wImpl = ((w)parameterMap.get(w.class));
    config.ciImpl = ((CI)parameterMap.get(CI.class));
    config.jeImpl = ((jE)parameterMap.get(jE.class));
    config.aeImpl = ((Ae)parameterMap.get(Ae.class));
    config.stImpl = ((st)parameterMap.get(st.class));
    config.swImpl = ((sW)parameterMap.get(sW.class));
    config.moImpl = ((mO)parameterMap.get(mO.class));
    config.amImpl = ((AM)parameterMap.get(AM.class));
    config.cwImpl = ((C.t.C.w)parameterMap.get(C.t.C.w.class));
    config.tkImpl = ((tk)parameterMap.get(tk.class));
    config.configuratorImpl = ((NodeConfigurator)parameterMap.get(NodeConfigurator.class));
    config.awImpl = ((AW)parameterMap.get(AW.class));
    config.avImpl = ((Av)parameterMap.get(Av.class));
    config.fbImpl = ((FB)parameterMap.get(FB.class));

    return config;
  }
  /**
   * The access argument is not used; this only runs the private constructor.
   */
  ConfigRegistry(ConfigRegistryAccess access) {
    this();
  }
}
