package app.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.reflect.Node;

/**
 * Each node followed by the nodes of the graph nested in it, recursively; the edges of a graph are
 * followed by those of the graphs nested in its nodes. Only visible ones when visible.
 */
class NestedIteratorSource implements IteratorSource {
  boolean visible;
  private final ViewIteratorSupport owner;

  /**
   * @param context not read; IteratorSwitch passes null
   */
  NestedIteratorSource(final ViewIteratorSupport owner, final Object context) {
    this.owner = owner;
  }

  public Iterator nodeIterator(final ViewGraph graph, final int type) {
    return collect(graph, false, new ArrayList()).iterator();
  }

  public Iterator edgeIterator(final ViewGraph graph, final int type) {
    return collect(graph, true, new ArrayList()).iterator();
  }

  private List collect(final ViewGraph graph, final boolean edges, final List result) {
    if (edges) {
      for (Iterator it = graph.getEdges().iterator(); it.hasNext();) {
        final Object e = it.next();
        if (shows(graph, e)) {
          result.add(e);
        }
      }
    }
    for (Iterator it = graph.getNodes().iterator(); it.hasNext();) {
      final Node n = (Node) it.next();
      if (!edges && shows(graph, n)) {
        result.add(n);
      }
      final ViewGraph nested = owner.getNestedGraph(n);
      if (nested != null) {
        collect(nested, edges, result);
      }
    }
    return result;
  }

  private boolean shows(final ViewGraph graph, final Object nodeOrEdge) {
    return !visible || graph.isVisible(nodeOrEdge);
  }
}
