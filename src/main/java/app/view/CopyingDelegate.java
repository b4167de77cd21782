/*
 * Wraps another graph builder. It forwards every call to that builder and records what the copy
 * calls produce. Node copies are entered in both directions, and edge copies are mapped back to
 * their originals and added to the edge list. The maps and list are passed in by the caller and
 * filled in place, so the caller reads the results there after copying.
 */
package app.view;

import java.util.Map;

/**
 * Delegating graph builder that records each copied edge in an edge list and
 * fills maps between copies and their originals.
 */

class CopyingDelegate implements app.builder.GraphBuilder {
  private app.builder.GraphBuilder delegate;
  /**
   * Keyed by the copied node; the value is the node it was copied from.
   */
  private Map originalNodes;
  /**
   * Reverse of originalNodes: keyed by the original node; the value is its copy.
   */
  private Map copiedNodes;
  private Map originalEdges;
  private app.reflect.EdgeList edges; 
      
  CopyingDelegate(final app.builder.GraphBuilder delegate, final app.reflect.EdgeList edges,
        final Map originalNodes, final Map copiedNodes, final Map originalEdges) {
    this.delegate = delegate;
    this.originalNodes = originalNodes;
    this.copiedNodes = copiedNodes;
    this.originalEdges = originalEdges;
    this.edges = edges;
  }
  
  public app.reflect.Edge copyEdge(
    final app.reflect.Graph g,
    final app.reflect.Node source,
    final app.reflect.Node target,
    app.reflect.Edge originalEdge) {
    // The wrapped builder creates the edge; only the returned copy is recorded.
    final app.reflect.Edge e = delegate.copyEdge(g, source, target, originalEdge);
    originalEdges.put(e, originalEdge);
    edges.add(e);
    return e;
  }

  public app.reflect.Node copyNode(app.reflect.Graph g, app.reflect.Node original) {
    final app.reflect.Node n = delegate.copyNode(g, original);
    originalNodes.put(n, original);
    // Writing both maps lets a node be looked up from either side of the copy.
    copiedNodes.put(original, n);
    return n;
  }

  public app.reflect.Graph createGraph() {
    return delegate.createGraph();
  }

  public void copyGraph(app.reflect.Graph targetGraph,
      app.reflect.Graph sourceGraph,
      Map nodeMap,
      Map edgeMap) {
    // Passed straight through, so nodes and edges copied here are not written to this object's
    // maps or edge list.
    delegate.copyGraph(targetGraph, sourceGraph, nodeMap, edgeMap);
  }
  
  public void prepareGraph(app.reflect.Graph g, app.reflect.Graph origGraph) {
    delegate.prepareGraph(g, origGraph);
  }
}
