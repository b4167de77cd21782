package app.view;

/**
 * A node realizer whose parts come from a {@link NodeConfiguration}.
 */
public class GenericNodeRealizer extends NodeRealizer {
  NodeConfiguration configuration = RealizerRegistry.getInstance().getDefaultConfig();
  // set when the shape or the ports must be rebuilt
  boolean shapeInvalid;
  boolean portsInvalid;

  void invalidateShape() {
    shapeInvalid = true;
  }

  void invalidatePorts() {
    portsInvalid = true;
  }
}
