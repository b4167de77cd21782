/*
 * Filters each candidate object by passing it, with the bound owner and graph, to
 * FilteringIteratorSource.accepts and returning that verdict.
 */
package app.view;

class GraphNodeFilter implements app.util.Filter {
  private final ViewGraph graph;
  private final FilteringIteratorSource owner;

  GraphNodeFilter(final FilteringIteratorSource owner, final ViewGraph view) {
    this.owner = owner;
    this.graph = view;
  }

  public boolean accept(final Object obj) {
    return FilteringIteratorSource.accepts(owner, obj, graph);
  }
}
