package app.view;

/**
 * Part of a node configuration that configures each realizer the configuration is set on.
 */
public interface ConfigurationHandler {
  void configure(GenericNodeRealizer realizer);
}
