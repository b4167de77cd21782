/*
 * Each call builds a new list from the graph's node or edge list and returns an iterator over that
 * list, so the graph may change while the caller walks the result. The three flags are plain
 * setters that are read at call time. All of them start false, so both iterators are empty until
 * setActive(true).
 */
package app.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The graph's nodes or edges in order: backwards when reversed, only the visible ones when visible,
 * none when not active.
 */
class SimpleIteratorSource implements IteratorSource {
  private boolean visible;
  private boolean active;
  private boolean reversed;

  void setVisible(final boolean visible) {
    this.visible = visible;
  }

  void setActive(final boolean active) {
    this.active = active;
  }

  void setReversed(final boolean reversed) {
    this.reversed = reversed;
  }

  /**
   * The type argument is ignored, and nodes and edges go through the same selection.
   */
  public Iterator nodeIterator(final ViewGraph graph, final int type) {
    return select(graph, graph.getNodes());
  }

  public Iterator edgeIterator(final ViewGraph graph, final int type) {
    return select(graph, graph.getEdges());
  }

  /**
   * Filtering runs before reversing. With nodes a, b, c where b is hidden, and with active,
   * visible and reversed all set, the result is c, a.
   */
  private Iterator select(final ViewGraph graph, final List elements) {
    final List result = new ArrayList();
    if (active) {
      for (Iterator it = elements.iterator(); it.hasNext();) {
        final Object o = it.next();
        if (!visible || graph.isVisible(o)) {
          result.add(o);
        }
      }
    }
    if (reversed) {
      Collections.reverse(result);
    }
    return result.iterator();
  }
}
