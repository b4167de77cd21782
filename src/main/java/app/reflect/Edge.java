package app.reflect;

/**
 * A directed edge of a {@link Graph}.
 */
public class Edge {
  private final Node source;
  private final Node target;

  Edge(final Node source, final Node target) {
    this.source = source;
    this.target = target;
  }

  public Node source() {
    return source;
  }

  public Node target() {
    return target;
  }
}
