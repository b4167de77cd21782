/*
 * Exercises the edit action that duplicates the selection, and the copying graph builder it relies
 * on. The fixture has three nodes; a, b and the edge between them are selected, and b-c is not.
 * The action resolves its target from the event source through TargetResolver and falls back to
 * the EditTarget it was built with. Copies are appended after the originals and take over the
 * selection. If a step fails, the copies are removed and the old selection comes back.
 */
package app.view;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;

import org.junit.Before;
import org.junit.Test;

import app.reflect.Edge;
import app.reflect.EdgeInfo;
import app.reflect.EdgeList;
import app.reflect.Node;
import app.reflect.NodeInfo;

/**
 * Edit actions that duplicate the selection, and the copying graph builder they use.
 */
public class EditTest {
  private ViewGraph g;
  private Node a;
  private Node b;
  private Edge ab;
  /**
   * Counts updateView calls on the fallback target, which shows whether the action refreshed it.
   */
  private int updates;
  private EditTarget target;
  /**
   * Its source is a lone button with no EditTarget ancestor, so the resolver returns the action's
   * fallback.
   */
  private final ActionEvent outsideAnyTarget = new ActionEvent(new JButton(), ActionEvent.ACTION_PERFORMED, "edit");

  @Before
  public void selectTwoConnectedNodes() {
    g = new ViewGraph();
    a = g.createNode();
    b = g.createNode();
    final Node c = g.createNode();
    ab = g.createEdge(a, b);
    // The b-c edge stays unselected and must not be copied, so the graph holds 3 nodes and 2 edges
    // before any edit.
    g.createEdge(b, c);
    g.setSelected(a, true);
    g.setSelected(b, true);
    g.setSelected(ab, true);
    target = new EditTarget(g) {
      void updateView() {
        updates++;
      }
    };
  }

  @Test
  public void selectionIsDuplicatedAndCopiesTakeOverTheSelection() {
    new GraphEditAction(target).actionPerformed(outsideAnyTarget);
    // Two selected nodes and one selected edge are copied, giving 3 + 2 = 5 nodes and 2 + 1 = 3
    // edges, with the copies at the ends of the lists in original order.
    assertEquals(5, g.getNodes().size());
    assertEquals(3, g.getEdges().size());
    final Node a2 = (Node) g.getNodes().get(3);
    final Node b2 = (Node) g.getNodes().get(4);
    final Edge ab2 = (Edge) g.getEdges().get(2);
    // The copied edge joins the copied nodes, not the originals.
    assertSame(a2, ab2.source());
    assertSame(b2, ab2.target());
    assertTrue(g.isSelected(a2) && g.isSelected(b2) && g.isSelected(ab2));
    assertFalse(g.isSelected(a) || g.isSelected(b) || g.isSelected(ab));
    assertTrue(updates > 0);
  }

  @Test
  public void targetComesFromTheEventSourceElseTheFallback() {
    final ViewGraph other = new ViewGraph();
    other.setSelected(other.createNode(), true);
    final JButton inOther = new JButton();
    // The button sits inside a target on the other graph. The resolver finds that target by
    // walking parents, so only the other graph gains a node and g keeps its 3.
    new EditTarget(other).add(inOther);
    new GraphEditAction(target).actionPerformed(new ActionEvent(inOther, ActionEvent.ACTION_PERFORMED, "edit"));
    assertEquals(2, other.getNodes().size());
    assertEquals(3, g.getNodes().size());

    // The event has no target and the fallback is null, so nothing is edited and the counted
    // target is never updated.
    new GraphEditAction(null).actionPerformed(outsideAnyTarget);
    assertEquals(0, updates);
  }

  @Test
  public void failingStepRemovesTheCopiesAndRestoresTheSelection() {
    final IllegalStateException failure = new IllegalStateException();
    final GraphEditAction failing = new GraphEditAction(target) {
      // Runs the real state step, so the copies already exist, then throws to force the rollback.
      protected void applyState(ViewGraph g, NodeInfo nodeInfo, EdgeInfo edgeInfo, Map nodeMap, Map edgeMap) {
        super.applyState(g, nodeInfo, edgeInfo, nodeMap, edgeMap);
        throw failure;
      }
    };
    try {
      failing.actionPerformed(outsideAnyTarget);
      fail();
    } catch (IllegalStateException e) {
      // The same exception instance comes out, not a wrapper around it.
      assertSame(failure, e);
    }
    // The graph is back to 3 nodes and 2 edges, and a, b and ab are selected again.
    assertEquals(3, g.getNodes().size());
    assertEquals(2, g.getEdges().size());
    assertTrue(g.isSelected(a) && g.isSelected(b) && g.isSelected(ab));
  }

  @Test
  public void copyingDelegateMapsCopiesBothWays() {
    final EdgeList edges = new EdgeList();
    final Map originalNodes = new HashMap();
    final Map copiedNodes = new HashMap();
    final Map originalEdges = new HashMap();
    // The builder writes into the edge list and the three maps passed in. They map node copy to
    // original, node original to copy, and edge copy to original.
    final CopyingDelegate builder = new CopyingDelegate(new app.builder.DefaultGraphBuilder(), edges,
        originalNodes, copiedNodes, originalEdges);
    final Node a2 = builder.copyNode(g, a);
    final Node b2 = builder.copyNode(g, b);
    // The edge copy takes its ends from the arguments, here reversed. Each call appends to the
    // edge list, even when the same original edge is copied twice.
    final Edge first = builder.copyEdge(g, b2, a2, ab);
    final Edge second = builder.copyEdge(g, a2, b2, ab);
    assertSame(a, originalNodes.get(a2));
    assertSame(b2, copiedNodes.get(b));
    assertSame(ab, originalEdges.get(first));
    assertSame(b2, first.source());
    assertEquals(Arrays.asList(first, second), edges);
  }
}
