package app.reflect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Nodes and edges, each kept in creation order.
 */
public class Graph {
  private final List nodes = new ArrayList();
  private final List edges = new ArrayList();

  public Node createNode() {
    final Node n = new Node();
    nodes.add(n);
    return n;
  }

  public Edge createEdge(final Node source, final Node target) {
    final Edge e = new Edge(source, target);
    edges.add(e);
    return e;
  }

  /**
   * Removes the node together with its edges.
   */
  public void removeNode(final Node node) {
    for (Iterator it = new ArrayList(edges).iterator(); it.hasNext();) {
      final Edge e = (Edge) it.next();
      if (e.source() == node || e.target() == node) {
        removeEdge(e);
      }
    }
    nodes.remove(node);
  }

  public void removeEdge(final Edge edge) {
    edges.remove(edge);
  }

  public List getNodes() {
    return Collections.unmodifiableList(nodes);
  }

  public List getEdges() {
    return Collections.unmodifiableList(edges);
  }

  /**
   * The node at the other end of each edge at the given node, in edge order.
   */
  public Neighbors neighborsOf(final Node node) {
    final List result = new ArrayList();
    for (Iterator it = edges.iterator(); it.hasNext();) {
      final Edge e = (Edge) it.next();
      if (e.source() == node) {
        result.add(e.target());
      } else if (e.target() == node) {
        result.add(e.source());
      }
    }
    return new Neighbors(result);
  }
}
