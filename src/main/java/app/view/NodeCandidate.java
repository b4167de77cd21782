package app.view;

import app.reflect.Node;

/**
 * Searches on from a node.
 */
class NodeCandidate implements Candidate {
  private final Network network;
  private final Node node;

  NodeCandidate(final Network network, final Node node) {
    this.network = network;
    this.node = node;
  }

  /**
   * Records the target when this is it; a visited node is done; else searches its neighbors.
   */
  public boolean search() {
    if (node == network.target) {
      network.results.add(node);
      return true;
    }
    if (!network.visited.add(node)) {
      return true;
    }
    return new SegmentCandidates(network, node).search();
  }
}
