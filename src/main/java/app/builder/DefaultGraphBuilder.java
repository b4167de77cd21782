package app.builder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;

public class DefaultGraphBuilder implements GraphBuilder {
  public Edge copyEdge(final Graph g, final Node source, final Node target, final Edge originalEdge) {
    return g.createEdge(source, target);
  }

  public Node copyNode(final Graph g, final Node original) {
    return g.createNode();
  }

  public Graph createGraph() {
    return new Graph();
  }

  /**
   * Copies every node, then every edge, of sourceGraph into targetGraph; nodeMap and edgeMap get
   * each original with its copy.
   */
  public void copyGraph(final Graph targetGraph, final Graph sourceGraph, final Map nodeMap, final Map edgeMap) {
    for (Iterator it = new ArrayList(sourceGraph.getNodes()).iterator(); it.hasNext();) {
      final Node n = (Node) it.next();
      nodeMap.put(n, copyNode(targetGraph, n));
    }
    for (Iterator it = new ArrayList(sourceGraph.getEdges()).iterator(); it.hasNext();) {
      final Edge e = (Edge) it.next();
      edgeMap.put(e, copyEdge(targetGraph, (Node) nodeMap.get(e.source()), (Node) nodeMap.get(e.target()), e));
    }
  }

  /**
   * A plain graph needs no preparation.
   */
  public void prepareGraph(final Graph g, final Graph origGraph) {
  }
}
