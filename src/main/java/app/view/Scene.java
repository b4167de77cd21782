package app.view;

import java.util.HashMap;
import java.util.Map;

import app.reflect.Edge;
import app.reflect.Node;

/**
 * A graph that gives each edge a {@link Painter}.
 */
public class Scene extends app.reflect.Graph {
  private final Map painters = new HashMap();

  public Edge createEdge(final Node source, final Node target) {
    final Edge e = super.createEdge(source, target);
    painters.put(e, new Painter());
    return e;
  }

  public void removeEdge(final Edge edge) {
    super.removeEdge(edge);
    painters.remove(edge);
  }

  /**
   * @return a cursor over the edges, the keys of the painters
   */
  app.reflect.Cursor painterKeys() {
    return new app.reflect.ListCursor(getEdges());
  }

  Painter painterFor(final Object key) {
    return (Painter) painters.get(key);
  }

  /**
   * @return a walker over the cells of all painters, in edge order
   */
  Walker cells() {
    return new NodeIterator(this);
  }
}
