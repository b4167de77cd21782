package app.view;

import app.reflect.Node;

/**
 * A hop from one node to the next.
 */
class EdgeCandidate implements Candidate {
  private final Network network;
  final Node from;
  final Node to;

  EdgeCandidate(final Network network, final Node from, final Node to) {
    this.network = network;
    this.from = from;
    this.to = to;
  }

  /**
   * @return true when the hop does not end at the target, so it may be dropped
   */
  public boolean search() {
    return to != network.target;
  }
}
