package app.view;

/**
 * A named router configuration: one handler of each kind, null where none is set.
 */
class RouterSettings {
  final String name;
  NodeFinder nodeFinder;
  LabelPlacer labelPlacer;
  ShapeProvider shapeProvider;
  Grid grid;
  Connector connector;
  PathCalculator pathCalculator;
  Spacing spacing;
  Scorer scorer;
  Jitter jitter;
  Trimmer trimmer;
  BendHandler bendHandler;
  Planner planner;
  Splitter splitter;
  Joiner joiner;
  Pruner pruner;
  Finisher finisher;

  RouterSettings(final String name) {
    this.name = name;
  }
}
