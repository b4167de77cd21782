/*
 * Walks a list by index, starting at 0; ok() is false on an empty list, and current() gives null
 * whenever the index is off the list.
 */
package app.reflect;

import java.util.List;

/**
 * A {@link Cursor} over a List, starting on the first element.
 */
public class ListCursor implements Cursor {
  private final List list;
  private int index;

  public ListCursor(final List list) {
    this.list = list;
  }

  public Object current() {
    return ok() ? list.get(index) : null;
  }

  public boolean ok() {
    return index >= 0 && index < list.size();
  }

  public void next() {
    index++;
  }

  public void prev() {
    index--;
  }

  public void toFirst() {
    index = 0;
  }

  public void toLast() {
    index = list.size() - 1;
  }

  public int size() {
    return list.size();
  }
}
