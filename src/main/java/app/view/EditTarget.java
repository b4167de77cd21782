package app.view;

import javax.swing.JComponent;

/**
 * A view of a {@link ViewGraph}; it registers itself with its graph.
 */
public class EditTarget extends JComponent {
  private final ViewGraph graph;
  double zoom = 1;

  public EditTarget(final ViewGraph graph) {
    this.graph = graph;
    graph.addView(this);
  }

  ViewGraph getGraph() {
    return graph;
  }

  void setZoom(final double zoom) {
    this.zoom = zoom;
  }

  void updateView() {
    repaint();
  }

  void refresh() {
    revalidate();
    repaint();
  }
}
