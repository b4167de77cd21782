package app.view;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.reflect.Graph;
import app.reflect.Node;

/**
 * Finds a path between two nodes of a graph, over its edges in either direction.
 */
public class Network {
  final Graph graph;
  // the target once it is reached
  final List results = new ArrayList();
  // the pending steps; the EdgeCandidates left in it are the hops of the path found
  final List tasks = new ArrayList();
  Node target;
  final Set visited = new HashSet();

  public Network(final Graph graph) {
    this.graph = graph;
  }

  /**
   * @return the nodes from from to to, or an empty list when there is no path
   */
  public List findPath(final Node from, final Node to) {
    target = to;
    results.clear();
    tasks.clear();
    visited.clear();
    visited.add(from);
    new SegmentCandidates(this, from).search();
    final List path = new ArrayList();
    if (!results.isEmpty()) {
      path.add(from);
      for (Iterator it = tasks.iterator(); it.hasNext();) {
        final Object task = it.next();
        if (task instanceof EdgeCandidate) {
          path.add(((EdgeCandidate) task).to);
        }
      }
    }
    return path;
  }
}
