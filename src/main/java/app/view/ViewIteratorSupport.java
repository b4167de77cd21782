package app.view;

import java.util.HashMap;
import java.util.Map;

import app.reflect.Node;

/**
 * Iterates the elements of views through its {@link IteratorSwitch}, and knows the graph nested in a
 * node.
 */
public class ViewIteratorSupport {
  final IteratorSwitch iteratorSwitch = new IteratorSwitch(this);
  private final Map nestedGraphs = new HashMap();

  void setNestedGraph(final Node node, final ViewGraph graph) {
    nestedGraphs.put(node, graph);
  }

  ViewGraph getNestedGraph(final Node node) {
    return (ViewGraph) nestedGraphs.get(node);
  }
}
