package app.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.reflect.Edge;
import app.reflect.EdgeInfo;
import app.reflect.Node;
import app.reflect.NodeInfo;

/**
 * Runs the edit of a {@link GraphEditAction} through the action's template methods. The default edit
 * duplicates the selected nodes with the edges between them, and the copies take over the selection.
 */
class GraphEditor {
  private final GraphEditAction action;
  // original node to copy, filled by applyLists of the running edit
  private Map copiedNodes = new HashMap();

  GraphEditor(final GraphEditAction action) {
    this.action = action;
  }

  /**
   * If copying or selecting fails, the copies are removed, the selection is put back and the
   * exception goes on.
   */
  void performEdit(final ViewGraph g) {
    final List nodes = action.getListSelection(g);
    final List edges = action.getLists(g);
    final Map nodeMap = new HashMap();
    final Map edgeMap = new HashMap();
    action.applyPartialLists(g, nodes, edges, nodeMap, edgeMap);
    final NodeInfo nodeInfo = action.getState(g);
    final EdgeInfo edgeInfo = action.getMapping(g);
    copiedNodes = new HashMap();
    boolean done = false;
    try {
      action.applyLists(g, nodes, edges, nodeMap, edgeMap);
      action.applyPartialState(g, nodeInfo, edgeInfo, nodeMap, edgeMap);
      action.applyState(g, nodeInfo, edgeInfo, nodeMap, edgeMap);
      done = true;
    } finally {
      if (!done) {
        action.restoreLists(g, nodes, edges, nodeMap, edgeMap);
        action.restoreState(g, nodeInfo, edgeInfo, nodeMap, edgeMap);
      }
    }
  }

  /**
   * @return the selected nodes
   */
  List getListSelection(final ViewGraph g) {
    final List result = new ArrayList();
    for (Iterator it = g.getNodes().iterator(); it.hasNext();) {
      final Object n = it.next();
      if (g.isSelected(n)) {
        result.add(n);
      }
    }
    return result;
  }

  /**
   * @return all edges
   */
  List getLists(final ViewGraph g) {
    return new ArrayList(g.getEdges());
  }

  /**
   * Keeps in edges only those with both ends in nodes.
   */
  void applyPartialLists(final List nodes, final List edges) {
    for (Iterator it = edges.iterator(); it.hasNext();) {
      final Edge e = (Edge) it.next();
      if (!nodes.contains(e.source()) || !nodes.contains(e.target())) {
        it.remove();
      }
    }
  }

  /**
   * @return each node's selected flag
   */
  NodeInfo getState(final ViewGraph g) {
    return (NodeInfo) readFlags(g, g.getNodes(), new NodeInfo());
  }

  /**
   * @return each edge's selected flag
   */
  EdgeInfo getMapping(final ViewGraph g) {
    return (EdgeInfo) readFlags(g, g.getEdges(), new EdgeInfo());
  }

  /**
   * Copies nodes, then edges, into g; nodeMap and edgeMap get each copy with its original.
   */
  void applyLists(final ViewGraph g, final List nodes, final List edges, final Map nodeMap, final Map edgeMap) {
    final CopyingDelegate builder = new CopyingDelegate(new app.builder.DefaultGraphBuilder(),
        new app.reflect.EdgeList(), nodeMap, copiedNodes, edgeMap);
    for (Iterator it = nodes.iterator(); it.hasNext();) {
      builder.copyNode(g, (Node) it.next());
    }
    for (Iterator it = edges.iterator(); it.hasNext();) {
      final Edge e = (Edge) it.next();
      builder.copyEdge(g, (Node) copiedNodes.get(e.source()), (Node) copiedNodes.get(e.target()), e);
    }
  }

  /**
   * Unselects what nodeInfo and edgeInfo mark selected.
   */
  void applyPartialState(final ViewGraph g, final NodeInfo nodeInfo, final EdgeInfo edgeInfo) {
    unselect(g, nodeInfo);
    unselect(g, edgeInfo);
  }

  /**
   * Gives each copy its original's selected flag.
   */
  void applyState(final ViewGraph g, final NodeInfo nodeInfo, final EdgeInfo edgeInfo, final Map nodeMap,
      final Map edgeMap) {
    copyFlags(g, nodeMap, nodeInfo);
    copyFlags(g, edgeMap, edgeInfo);
  }

  /**
   * Puts the selected flags of nodeInfo and edgeInfo back.
   */
  void restoreState(final ViewGraph g, final NodeInfo nodeInfo, final EdgeInfo edgeInfo, final Map nodeMap,
      final Map edgeMap) {
    restoreFlags(g, nodeInfo);
    restoreFlags(g, edgeInfo);
  }

  /**
   * Removes the copies from g; their edges go with them.
   */
  void restoreLists(final ViewGraph g, final List nodes, final List edges) {
    for (Iterator it = nodes.iterator(); it.hasNext();) {
      final Node copy = (Node) copiedNodes.get(it.next());
      if (copy != null) {
        g.removeNode(copy);
      }
    }
  }

  private static Map readFlags(final ViewGraph g, final List elements, final Map flags) {
    for (Iterator it = elements.iterator(); it.hasNext();) {
      final Object o = it.next();
      flags.put(o, Boolean.valueOf(g.isSelected(o)));
    }
    return flags;
  }

  private static void unselect(final ViewGraph g, final Map flags) {
    for (Iterator it = flags.entrySet().iterator(); it.hasNext();) {
      final Map.Entry entry = (Map.Entry) it.next();
      if (Boolean.TRUE.equals(entry.getValue())) {
        g.setSelected(entry.getKey(), false);
      }
    }
  }

  private static void restoreFlags(final ViewGraph g, final Map flags) {
    for (Iterator it = flags.entrySet().iterator(); it.hasNext();) {
      final Map.Entry entry = (Map.Entry) it.next();
      g.setSelected(entry.getKey(), Boolean.TRUE.equals(entry.getValue()));
    }
  }

  // copies maps each copy to its original, whose flag is read from flags
  private static void copyFlags(final ViewGraph g, final Map copies, final Map flags) {
    for (Iterator it = copies.entrySet().iterator(); it.hasNext();) {
      final Map.Entry entry = (Map.Entry) it.next();
      g.setSelected(entry.getKey(), Boolean.TRUE.equals(flags.get(entry.getValue())));
    }
  }
}
