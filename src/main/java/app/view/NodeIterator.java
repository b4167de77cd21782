/*
 * Walks the cells of a scene painter by painter, in the order of the scene's painter keys. A
 * cursor over the painter keys supplies the outer order, and each painter's own cell walker
 * supplies the inner order. The current cell is cached in a field, and ok() is true while that
 * cell is non-null.
 */
package app.view;

/**
 * Iterates over the {@link Cell Cells} of all {@link Painter Painters}
 * of a {@link Scene}.
 */

class NodeIterator implements Walker {
  app.reflect.Cursor cursor;
  Walker walker;
  Cell cell;
  Scene scene;
  
  NodeIterator(final Scene scene) {
    this.scene = scene;
    this.cursor = scene.painterKeys();
    // The constructor leaves the iterator on the first cell of the first painter that has any
    // cells.
    toFirst();
  }
  
  public Object current() {
    return cell;
  }
  
  public Cell cell() {
    return cell;
  }
  
  public void toFirst() {
    cursor.toFirst();
    while (cursor.ok()) {
      final Painter painter = scene.painterFor(cursor.current());
      // Painters with no cells are skipped, so an empty painter never becomes the current walker.
      if (painter.cellCount() > 0) {
        walker = painter.cells();
        cell = walker.cell();
        break;
      } else {
        cell = null;
      }
      
      cursor.next();
    }
  }
  
  public void toLast() {
    cursor.toLast();
    while (cursor.ok()) {
      final Painter painter = scene.painterFor(cursor.current());
      if (painter.cellCount() > 0) {
        walker = painter.cells();
        walker.toLast();
        cell = walker.cell();
        break;
      } else {
        cell = null;
      }
      
      cursor.prev();
    }
  }
  
  public void next() {
    // Call only while ok(). This step exhausts the current painter before the cursor moves on to
    // the next painter.
    walker.next();
    if (walker.ok()) {
      cell = walker.cell();
    } else {
      cursor.next();
      while (cursor.ok()) {
        final Painter painter = scene.painterFor(cursor.current());
        if (painter.cellCount() > 0) {
          walker = painter.cells();
          cell = walker.cell();
          return;
        }
        
        cursor.next();
      }
      // Reached only when no later painter has cells, so ok() turns false.
      cell = null;
    }
  }
  
  public void prev() {
    walker.prev();
    if (walker.ok()) {
      cell = walker.cell();
    } else {
      cursor.prev();
      while (cursor.ok()) {
        final Painter painter = scene.painterFor(cursor.current());
        if (painter.cellCount() > 0) {
          walker = painter.cells();
          // Stepping backwards into a painter starts at its last cell, mirroring next().
          walker.toLast();
          cell = walker.cell();
          return;
        }
        
        cursor.prev();
      }
      cell = null;
    }
  }
  
  public boolean ok() {
    return cell != null;
  }

  public int size() {
    // No total count is kept, since cells are reached painter by painter.
    throw new UnsupportedOperationException();
  }
}
