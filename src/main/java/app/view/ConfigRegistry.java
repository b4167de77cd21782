package app.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds named router configurations so that clients can reuse them.
 */

public final class ConfigRegistry {
  private static final ConfigRegistry instance = new ConfigRegistry();

  /**
   * The default settings are kept apart from the named configurations, so they never appear in
   * getConfigNames and cannot be removed.
   */
  private final RouterSettings defaultSettings = new RouterSettings("DEFAULT");
  Map configs;
  Set configNames;
  
  private ConfigRegistry() {
    defaultSettings.bendHandler = new DefaultBendHandler();
    defaultSettings.pathCalculator = new DefaultPathCalculator();
    this.configs = new HashMap();
    // A read-only view of the key set, so it follows later register and remove calls without being
    // rebuilt.
    configNames = Collections.unmodifiableSet(configs.keySet());
  }
  
  /**
   * @return the one shared registry
   */
  public static ConfigRegistry getInstance() {
    return instance;
  }

  /** 
   * Creates default configuration. The provided map can be used to configure
   * an instance of this class if required.
   * 
   * @return the default configuration
   */
  public Map createDefaults() {
    // Only the two handlers that register requires are filled in; every other key stays absent and
    // is read as null.
    Map m = new HashMap();
    m.put(BendHandler.class, new DefaultBendHandler());
    m.put(PathCalculator.class, new DefaultPathCalculator());
    return m;
  }
  
  /**
   * Creates a new configuration with the specified name using the provided
   * map object that contains the handlers and algorithms that shall be used.
   * The map object can be created using {@link #createDefaults()}.
   * 
   * @param name the name of the configuration
   * @param config the map object
   */
  public void register(String name, Map config) {
    // Keys are the interface classes themselves, and a missing key leaves that field null.
    // Registering an existing name replaces the earlier configuration.
    RouterSettings s = new RouterSettings(name);
    s.nodeFinder = (NodeFinder) config.get(NodeFinder.class);
    s.labelPlacer = (LabelPlacer) config.get(LabelPlacer.class);
    s.shapeProvider = (ShapeProvider) config.get(ShapeProvider.class);
    s.grid = (Grid) config.get(Grid.class);
    s.connector = (Connector) config.get(Connector.class);
    s.pathCalculator = (PathCalculator) config.get(PathCalculator.class);
    s.spacing = (Spacing) config.get(Spacing.class);
    s.scorer = (Scorer) config.get(Scorer.class);
    s.jitter = (Jitter) config.get(Jitter.class);
    s.trimmer = (Trimmer) config.get(Trimmer.class);
    s.bendHandler = (BendHandler) config.get(BendHandler.class);
    s.planner = (Planner) config.get(Planner.class);
    s.splitter = (Splitter) config.get(Splitter.class);
    s.joiner = (Joiner) config.get(Joiner.class);
    s.pruner = (Pruner) config.get(Pruner.class);
    s.finisher = (Finisher) config.get(Finisher.class);
    // Checked only after all fields are read, and before the put, so a rejected map leaves the
    // registry unchanged.
    if (s.pathCalculator == null) {
      throw new IllegalArgumentException("Need PathCalculator instance!");
    }
    if (s.bendHandler == null) {
      throw new IllegalArgumentException("Need BendHandler instance!");
    }
    configs.put(name, s);
  }
  
  /**
   * Returns null both for an unknown name and for a class that is not one of the handler
   * interfaces.
   */
  public Object getHandler(String name, Class clazz) {
    RouterSettings s = (RouterSettings) configs.get(name);
    if (s == null) {
      return null;
    }
    if (clazz == NodeFinder.class) {
      return s.nodeFinder;
    } else if (clazz == LabelPlacer.class) {
      return s.labelPlacer;
    } else if (clazz == ShapeProvider.class) {
      return s.shapeProvider;
    } else if (clazz == Grid.class) {
      return s.grid;
    } else if (clazz == Connector.class) {
      return s.connector;
    } else if (clazz == PathCalculator.class) {
      return s.pathCalculator;
    } else if (clazz == Spacing.class) {
      return s.spacing;
    } else if (clazz == Scorer.class) {
      return s.scorer;
    } else if (clazz == Jitter.class) {
      return s.jitter;
    } else if (clazz == Trimmer.class) {
      return s.trimmer;
    } else if (clazz == BendHandler.class) {
      return s.bendHandler;
    } else if (clazz == Planner.class) {
      return s.planner;
    } else if (clazz == Splitter.class) {
      return s.splitter;
    } else if (clazz == Joiner.class) {
      return s.joiner;
    } else if (clazz == Pruner.class) {
      return s.pruner;
    } else if (clazz == Finisher.class) {
      return s.finisher;
    } else {
      return null;
    }
  }
  
  RouterSettings getSettings() {
    return defaultSettings;
  }
  
  /**
   * Applies the specified configuration to the given Routable.
   * 
   * @param o the object that shall be configured
   * @param name the name of the configuration
   */
  public void apply(Routable o, String name) {
    RouterSettings s = (RouterSettings) configs.get(name);
    if (s == null) {
      throw new IllegalArgumentException();
    }
    // Reapplying the settings a Routable already holds does nothing: the joiner is not attached
    // again and no refresh happens.
    if (Routable.settingsOf(o) != s) {
      Routable.setSettings(o, s);
      if (Routable.settingsOf(o).joiner != null) {
        Routable.settingsOf(o).joiner.attach(o);
      }
      o.refresh();
    }
  }
  
  /**
   * 
   * @return an unmodifiable set of names of available configurations
   */
  public Set getConfigNames() {
    return configNames;
  }
  
  /**
   * Removes the specified configuration.
   * 
   * @param name name of the configuration
   */
  public void remove(String name) {
    // Removing an unknown name does nothing. Routables that were already configured keep their
    // settings.
    configs.remove(name);
  }
}
