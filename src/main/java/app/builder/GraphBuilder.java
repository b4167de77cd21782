package app.builder;

import java.util.Map;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;

/**
 * Creates graphs and copies nodes, edges and whole graphs into them.
 */
public interface GraphBuilder {
  Edge copyEdge(Graph g, Node source, Node target, Edge originalEdge);

  Node copyNode(Graph g, Node original);

  Graph createGraph();

  void copyGraph(Graph targetGraph, Graph sourceGraph, Map nodeMap, Map edgeMap);

  void prepareGraph(Graph g, Graph origGraph);
}
