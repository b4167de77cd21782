package app.view;

/**
 * A named node realizer configuration: one part of each type, null where none is set.
 */
class NodeConfiguration {
  final String name;
  RenderBuffer renderBuffer;
  LabelModel labelModel;
  LabelModelParameter labelModelParameter;
  RealizerHandler realizerHandler;
  PortStyle portStyle;
  SelectionUI selectionUI;
  ShapeNodePainter shapeNodePainter;
  NodeMinimizer nodeMinimizer;
  MinimumSizeProvider minimumSizeProvider;
  MaximumSizeProvider maximumSizeProvider;
  InsetsProvider insetsProvider;
  app.view.support.LayoutDelegator layoutDelegator;
  PortLocation portLocation;
  ConfigurationHandler configurationHandler;
  NodeTransform nodeTransform;
  NodeClipping nodeClipping;
  RangeCalculator rangeCalculator;

  NodeConfiguration(final String name) {
    this.name = name;
  }
}
