/*
 * Checks traversal in three places. The Walker from Scene.cells steps over the bend cells of every
 * edge painter in both directions. IteratorSwitch responds to its reversed, visible, filtered,
 * active and nested flags. Network finds a path between two nodes or returns an empty list.
 */
package app.view;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;

/**
 * Walking the bends of a scene, iterating the elements of a view graph, and path search.
 */
public class TraversalTest {
  /**
   * Drains an iterator into a list so whole sequences can be compared.
   */
  private static List list(final Iterator it) {
    final List result = new ArrayList();
    while (it.hasNext()) {
      result.add(it.next());
    }
    return result;
  }

  @Test
  public void sceneCellsAreWalkedBothWaysSkippingEmptyPainters() {
    final Scene s = new Scene();
    final Node a = s.createNode();
    final Node b = s.createNode();
    final BendHandler h = new DefaultBendHandler();
    // Of five edges, only the second and fourth get bends. The empty painters at the ends and in
    // between must be skipped in both directions.
    s.createEdge(a, b);
    final Edge withTwo = s.createEdge(a, b);
    s.createEdge(b, a);
    final Edge withOne = s.createEdge(b, b);
    s.createEdge(a, a);
    final Cell c1 = h.createBend(s.painterFor(withTwo), null, 0, 0);
    final Cell c2 = h.createBend(s.painterFor(withTwo), null, 1, 0);
    final Cell c3 = h.createBend(s.painterFor(withOne), null, 2, 0);

    final List forward = new ArrayList();
    final Walker w = s.cells();
    // ok tells whether the walker is on a cell; next and prev step, and toLast jumps to the last
    // cell.
    for (; w.ok(); w.next()) {
      forward.add(w.cell());
    }
    assertEquals(Arrays.asList(c1, c2, c3), forward);
    final List backward = new ArrayList();
    for (w.toLast(); w.ok(); w.prev()) {
      backward.add(w.cell());
    }
    assertEquals(Arrays.asList(c3, c2, c1), backward);
  }

  @Test
  public void switchFlagsOrderAndFilterElements() {
    final IteratorSwitch sw = new ViewIteratorSupport().iteratorSwitch;
    final ViewGraph g = new ViewGraph();
    final Node a = g.createNode();
    final Node b = g.createNode();
    final Node c = g.createNode();
    // b is hidden and a is selected. With default flags all three come back in order, so hidden
    // nodes appear until visible is set.
    g.setVisible(b, false);
    g.setSelected(a, true);
    assertEquals(Arrays.asList(a, b, c), list(sw.nodeIterator(g, 0)));
    sw.setReversed(true);
    assertEquals(Arrays.asList(c, b, a), list(sw.nodeIterator(g, 0)));
    sw.setVisible(true);
    assertEquals(Arrays.asList(c, a), list(sw.nodeIterator(g, 0)));
    sw.setFiltered(true);
    // With filtered set, the order flips from what the other flags give: reversed now yields a, c
    // and unreversed yields c, a.
    assertEquals(Arrays.asList(a, c), list(sw.nodeIterator(g, 0)));
    sw.setReversed(false);
    assertEquals(Arrays.asList(c, a), list(sw.nodeIterator(g, 0)));
    sw.setActive(false);
    // When inactive, nothing is returned, whatever the other flags are.
    assertEquals(Collections.EMPTY_LIST, list(sw.nodeIterator(g, 0)));
  }

  @Test
  public void nestedGraphsFollowTheirNodes() {
    final ViewIteratorSupport support = new ViewIteratorSupport();
    final IteratorSwitch sw = support.iteratorSwitch;
    final ViewGraph g = new ViewGraph();
    final Node a = g.createNode();
    final Node b = g.createNode();
    final Edge ab = g.createEdge(a, b);
    final ViewGraph inner = new ViewGraph();
    final Node x = inner.createNode();
    final Edge xx = inner.createEdge(x, x);
    support.setNestedGraph(a, inner);
    sw.setNested(true);
    // The nodes of a's nested graph follow a directly, giving a, x, b. Nested edges come after the
    // outer edges.
    assertEquals(Arrays.asList(a, x, b), list(sw.nodeIterator(g, 0)));
    assertEquals(Arrays.asList(ab, xx), list(sw.edgeIterator(g, 0)));
    sw.setVisible(true);
    inner.setVisible(x, false);
    // visible also applies inside the nested graph, using that graph's own hidden set.
    assertEquals(Arrays.asList(a, b), list(sw.nodeIterator(g, 0)));
  }

  @Test
  public void pathIsFoundOverSeveralHopsOrIsEmpty() {
    final Graph g = new Graph();
    final Node a = g.createNode();
    final Node b = g.createNode();
    final Node deadEnd = g.createNode();
    final Node c = g.createNode();
    final Node target = g.createNode();
    final Node island = g.createNode();
    // Edges can be followed in either direction. The path runs a to b, back along the c-b edge to
    // c, then to target. deadEnd is a side branch that leads nowhere.
    g.createEdge(a, b);
    g.createEdge(b, deadEnd);
    g.createEdge(c, b);
    g.createEdge(c, target);
    final Network network = new Network(g);
    assertEquals(Arrays.asList(a, b, c, target), network.findPath(a, target));
    // An unreachable node gives an empty list, not null.
    assertEquals(Collections.EMPTY_LIST, network.findPath(a, island));
  }
}
