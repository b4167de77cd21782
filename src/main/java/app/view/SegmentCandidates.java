package app.view;

final class SegmentCandidates implements Candidate { 
  private final app.reflect.Node node;
  private final app.reflect.Neighbors neighbors;
  private final Network network;

  SegmentCandidates(final Network network, final app.reflect.Node node) {
    this.network = network;
    this.node = node;
    this.neighbors = network.graph.neighborsOf(node);
  }

  /**
   * Stops as soon as network.results holds anything.
   */
  public boolean search() {
    boolean success = false;
    while (neighbors.ok()) {
      if (!network.results.isEmpty()) {
        break;
      }
      final app.reflect.Node candidateNode = neighbors.node();
      final EdgeCandidate edgeCandidate = new EdgeCandidate(network, node, candidateNode);
      network.tasks.add(edgeCandidate);
      success = true;
      final NodeCandidate nodeCandidate = new NodeCandidate(network, candidateNode);
      // The index is taken before the add, so it points at nodeCandidate and can remove it once its search
      // succeeds.
      final int startIdx = network.tasks.size();
      network.tasks.add(nodeCandidate);
      if (nodeCandidate.search()) {
        network.tasks.remove(startIdx);
        if (network.results.isEmpty() && edgeCandidate.search()) {
          // A successful edge search drops the last task and clears success for this neighbor.
          network.tasks.remove(network.tasks.size() - 1);
          success = false;
        }
      }
      neighbors.next();
    }
    // done only when all neighbors were visited and no edge candidate is left pending
    return !success && !neighbors.ok();
  }
}
