package app.view;

/**
 * Builds a {@link Route} towards the given coordinates.
 */

public interface RouteBuilder {
  /**
   * toX and toY are the coordinates the built route leads towards.
   */
  Route build(
    final Guard guard,
    final Chooser chooser,
    final double toX,
    final double toY,
    final Profiler profiler);
}
