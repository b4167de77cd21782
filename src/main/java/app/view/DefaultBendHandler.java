package app.view;

import java.util.List;

/**
 * Works on the painter's own list of cells.
 */
class DefaultBendHandler implements BendHandler {
  public void moveBend(final Painter painter, final Options options, final Cell bend, final double x, final double y) {
    bend.x = x;
    bend.y = y;
  }

  /**
   * Appends the new bend after the last one.
   */
  public Cell createBend(final Painter painter, final Options options, final double x, final double y) {
    final Cell c = new Cell(x, y);
    painter.cellList.add(c);
    return c;
  }

  public Cell removeBend(final Painter painter, final Options options, final Cell bend) {
    painter.cellList.remove(bend);
    return bend;
  }

  /**
   * Removes startBend through endBend; a null startBend starts at index positionInPath.
   */
  public void removeBends(final Painter painter, final Options options, final Cell startBend, final Cell endBend,
    final int positionInPath) {
    final List cells = painter.cellList;
    final int from = startBend == null ? positionInPath : cells.indexOf(startBend);
    cells.subList(from, cells.indexOf(endBend) + 1).clear();
  }

  public int bendCount(final Painter painter) {
    return painter.cellCount();
  }

  /**
   * Puts the new bend before endBend, or at index positionInPath when endBend is null.
   */
  public Cell insertBend(final Painter painter, final Options options,
    final double x, final double y, final Cell endBend, final int positionInPath) {
    final Cell c = new Cell(x, y);
    painter.cellList.add(endBend == null ? positionInPath : painter.cellList.indexOf(endBend), c);
    return c;
  }
}
