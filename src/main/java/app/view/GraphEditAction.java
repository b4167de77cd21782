package app.view;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;

/**
 * An Action that performs an edit on the graph of a target through a
 * GraphEditor. Subclasses usually override performEdit() and/or
 * targetFor().
 */
public class GraphEditAction extends AbstractAction {
  //the Target to operate on
  private EditTarget target;

  //our GraphEditor
  private GraphEditor editor;

  /**
   * Creates an instance that falls back to the given Target if none
   * can be determined from the action event.
   */
  public GraphEditAction(EditTarget fallbackTarget) {
    target = fallbackTarget;
    editor = new GraphEditor(this);
  }

  /**
   * Normally subclasses should override both performEdit() and targetFor().
   */
  public void actionPerformed(ActionEvent e) {
    final EditTarget t = targetFor(e);
    // A null target skips both the edit and the view update.
    if (t != null) {
      //do the edit. How and what exactly this means, is
      //determined by subclasses with overriding performEdit()
      performEdit(t);
      // Views are also updated here, so overrides of performEdit that do not update them still get
      // a refresh.
      t.getGraph().updateViews();
    }
  }

  /**
   * Performs some edit on the given Target.
   * This implementation lets the editor work on the target's graph
   * between a begin and an end of update.
   */
  public void performEdit(EditTarget t) {
    final ViewGraph g = t.getGraph();
    // endUpdate is in finally, so begin and end stay paired even if the editor throws.
    g.beginUpdate();
    try {
      editor.performEdit(g);
    } finally {
      g.endUpdate();
    }

    // Refresh and view update run only after endUpdate has closed the update, and they are skipped
    // when the edit throws.
    t.refresh();
    g.updateViews();
  }

  /**
   * Template method that subclasses may override.
   */
  protected void applyState(ViewGraph g, app.reflect.NodeInfo nodeInfo,
                            app.reflect.EdgeInfo edgeInfo, Map nodeMap, Map edgeMap) {
    editor.applyState(g, nodeInfo, edgeInfo, nodeMap, edgeMap);
  }

  /**
   * Template method that subclasses may override.
   */
  protected app.reflect.NodeInfo getState(ViewGraph g) {
    return editor.getState(g);
  }

  /**
   * Template method that subclasses may override.
   */
  protected app.reflect.EdgeInfo getMapping(ViewGraph g) {
    return editor.getMapping(g);
  }

  /**
   * Template method that subclasses may override.
   */
  protected void restoreState(ViewGraph g, app.reflect.NodeInfo nodeInfo,
                              app.reflect.EdgeInfo edgeInfo, Map nodeMap, Map edgeMap) {
    editor.restoreState(g, nodeInfo, edgeInfo, nodeMap, edgeMap);
  }

  /**
   * Template method that subclasses may override.
   */
  protected void applyPartialState(ViewGraph g, app.reflect.NodeInfo nodeInfo,
                                   app.reflect.EdgeInfo edgeInfo, Map nodeMap, Map edgeMap) {
    editor.applyPartialState(g, nodeInfo, edgeInfo);
  }

  /**
   * Template method that subclasses may override.
   */
  protected void applyLists(ViewGraph g, List nodes, List edges, Map nodeMap, Map edgeMap) {
    editor.applyLists(g, nodes, edges, nodeMap, edgeMap);
  }

  /**
   * Template method that subclasses may override.
   */
  protected List getLists(ViewGraph g) {
    return editor.getLists(g);
  }

  /**
   * Template method that subclasses may override.
   */
  protected List getListSelection(ViewGraph g) {
    return editor.getListSelection(g);
  }

  /**
   * Template method that subclasses may override.
   */
  protected void applyPartialLists(ViewGraph g, List nodes, List edges, Map nodeMap, Map edgeMap) {
    editor.applyPartialLists(nodes, edges);
  }

  /**
   * Template method that subclasses may override.
   */
  protected void restoreLists(ViewGraph g, List nodes, List edges, Map nodeMap, Map edgeMap) {
    editor.restoreLists(g, nodes, edges);
  }

  /**
   * Template method that subclasses can override.
   * The default implementation will call <code>TargetResolver.resolve(e, target)</code>
   */
  protected EditTarget targetFor(ActionEvent e) {
    // Called once for each action event, with the fallback target passed along to the resolver.
    return TargetResolver.resolve(e, target);
  }
}
