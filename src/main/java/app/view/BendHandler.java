/*
 * Declares the bend operations for a Painter: moving, creating, removing and inserting bends, plus
 * counting them. Every operation except bendCount also takes Options, and insertion and range
 * removal take a position in the path.
 */
package app.view;

/**
 * The handler is used to handle actions on bends.
 * 
 */
public interface BendHandler {
  void moveBend(final Painter painter, final Options options, final Cell bend, 
    final double x, final double y);
  Cell createBend(final Painter painter, final Options options, final double x, final double y);
  Cell removeBend(final Painter painter, final Options options, final Cell bend);
  void removeBends(final Painter painter, final Options options, final Cell startBend, final Cell endBend,
    final int positionInPath);
  int bendCount(final Painter painter);
  Cell insertBend(final Painter painter, final Options options,
    final double x, final double y, final Cell endBend, final int positionInPath);
}
