package app.view;

import java.util.List;

/**
 * Works on the painter's own list of cells.
 */
class DefaultBendHandler implements BendHandler {
  public void moveBend(final Painter pu, final Options options, final Cell bend, final double x, final double y) {
    bend.x = x;
    bend.y = y;
  }

  /**
   * Appends the new bend after the last one.
   */
  public Cell createBend(final Painter pu, final Options options, final double x, final double y) {
    final Cell c = new Cell(x, y);
    pu.cellList.add(c);
    return c;
  }

  public Cell removeBend(final Painter pu, final Options options, final Cell bend) {
    pu.cellList.remove(bend);
    return bend;
  }

  /**
   * Removes startBend through endBend; a null startBend starts at index positionInPath.
   */
  public void removeBends(final Painter pu, final Options options, final Cell startBend, final Cell endBend,
    final int positionInPath) {
    final List cells = pu.cellList;
    final int from = startBend == null ? positionInPath : cells.indexOf(startBend);
    cells.subList(from, cells.indexOf(endBend) + 1).clear();
  }

  public int bendCount(final Painter position) {
    return position.cellCount();
  }

  /**
   * Puts the new bend before endBend, or at index positionInPath when endBend is null.
   */
  public Cell insertBend(final Painter pu, final Options options,
    final double x, final double y, final Cell endBend, final int positionInPath) {
    final Cell c = new Cell(x, y);
    pu.cellList.add(endBend == null ? positionInPath : pu.cellList.indexOf(endBend), c);
    return c;
  }
}
