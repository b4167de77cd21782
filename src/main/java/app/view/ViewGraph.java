package app.view;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A scene shown in views, with selected and hidden nodes and edges.
 */
public class ViewGraph extends Scene {
  private final List views = new ArrayList();
  private final Set selected = new HashSet();
  private final Set hidden = new HashSet();
  // number of updates begun and not yet ended
  private int updateDepth;

  void addView(final EditTarget view) {
    views.add(view);
  }

  void beginUpdate() {
    updateDepth++;
  }

  void endUpdate() {
    updateDepth--;
  }

  /**
   * Updates each view, unless an update is still open.
   */
  void updateViews() {
    if (updateDepth == 0) {
      for (Iterator it = views.iterator(); it.hasNext();) {
        ((EditTarget) it.next()).updateView();
      }
    }
  }

  public boolean isSelected(final Object nodeOrEdge) {
    return selected.contains(nodeOrEdge);
  }

  public void setSelected(final Object nodeOrEdge, final boolean selected) {
    if (selected) {
      this.selected.add(nodeOrEdge);
    } else {
      this.selected.remove(nodeOrEdge);
    }
  }

  boolean isVisible(final Object nodeOrEdge) {
    return !hidden.contains(nodeOrEdge);
  }

  void setVisible(final Object nodeOrEdge, final boolean visible) {
    if (visible) {
      hidden.remove(nodeOrEdge);
    } else {
      hidden.add(nodeOrEdge);
    }
  }
}
