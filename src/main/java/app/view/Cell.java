package app.view;

/**
 * A bend of a {@link Painter}'s path.
 */
public class Cell {
  double x;
  double y;

  Cell(final double x, final double y) {
    this.x = x;
    this.y = y;
  }
}
