package app.reflect;

import java.util.List;

/**
 * The neighbors of a node, as {@link Graph#neighborsOf(Node)} gives them.
 */
public class Neighbors extends ListCursor {
  Neighbors(final List nodes) {
    super(nodes);
  }

  public Node node() {
    return (Node) current();
  }
}
