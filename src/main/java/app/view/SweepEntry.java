/*
 * Pairs a node with a coordinate; entries are ordered by app.util.Comparators.compare on the
 * coordinates only, and the node plays no part.
 */
package app.view;

import app.reflect.Node;

final class SweepEntry implements Comparable {
  final double coordinate;
  final Node node;

  SweepEntry(final double coordinate, final Node node) {
    this.coordinate = coordinate;
    this.node = node;
  }

  public int compareTo(final Object o) {
    // Comparing with an object of any other type fails with a ClassCastException.
    final SweepEntry other = (SweepEntry) o;
    return app.util.Comparators.compare(coordinate, other.coordinate);
  }

  public String toString() {
    return "SweepEntry{" +
        "coordinate=" + coordinate +
        ", node=" + node +
        '}';
  }
}
