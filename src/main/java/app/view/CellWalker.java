/*
 * Walks a painter's live cell list; cell() gives null when off it.
 */
package app.view;

import java.util.List;

class CellWalker extends app.reflect.ListCursor implements Walker {
  CellWalker(final List cells) {
    super(cells);
  }

  public Cell cell() {
    return (Cell) current();
  }
}
