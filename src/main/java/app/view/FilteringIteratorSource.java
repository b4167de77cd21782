package app.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The delegate's elements, those that the filter rejects first and those it accepts after them
 * (accepted first when reversed), so selected elements end on top.
 */
class FilteringIteratorSource implements IteratorSource {
  private final IteratorSource delegate;
  private final boolean reversed;

  FilteringIteratorSource(final IteratorSource delegate, final boolean reversed) {
    this.delegate = delegate;
    this.reversed = reversed;
  }

  public Iterator nodeIterator(final ViewGraph graph, final int type) {
    return order(graph, delegate.nodeIterator(graph, type));
  }

  public Iterator edgeIterator(final ViewGraph graph, final int type) {
    return order(graph, delegate.edgeIterator(graph, type));
  }

  private Iterator order(final ViewGraph graph, final Iterator elements) {
    final app.util.Filter filter = new GraphNodeFilter(this, graph);
    final List rejected = new ArrayList();
    final List accepted = new ArrayList();
    while (elements.hasNext()) {
      final Object o = elements.next();
      (filter.accept(o) ? accepted : rejected).add(o);
    }
    final List result = reversed ? accepted : rejected;
    result.addAll(reversed ? rejected : accepted);
    return result.iterator();
  }

  /**
   * @return whether obj is selected in graph
   */
  static boolean accepts(final FilteringIteratorSource owner, final Object obj, final ViewGraph graph) {
    return graph.isSelected(obj);
  }
}
