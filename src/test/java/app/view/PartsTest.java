/*
 * Checks several small view parts. BoolFilter consults a ZoomFilter for edges. ListenerList
 * dispatches to listeners added mid-call. FlagAction and SyncAction pair activate with deactivate.
 * TaskRunner rethrows a worker's exception on the caller. SweepEntry orders by coordinate.
 */
package app.view;

import static org.junit.Assert.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;

/**
 * Edge filter, listener list, activate and deactivate, task errors and sweep order.
 */
public class PartsTest {
  @Test
  public void boolFilterAsksTheZoomFilterForEdgesOnly() {
    final Graph g = new Graph();
    final Node a = g.createNode();
    final Edge fromA = g.createEdge(a, g.createNode());
    final Edge toA = g.createEdge(g.createNode(), a);
    final BoolFilter filter = new BoolFilter(new ZoomFilter() {
      public boolean accepts(Edge edge) {
        return edge.source() == a;
      }
    });
    assertTrue(filter.getBool(fromA));
    assertFalse(filter.getBool(toA));
    // A node and null both give false; only edges are handed to the zoom filter.
    assertFalse(filter.getBool(a));
    assertFalse(filter.getBool(null));
  }

  @Test
  public void listenersAddedDuringDispatchAreAlsoCalled() {
    final ListenerList listeners = new ListenerList();
    final List calls = new ArrayList();
    final PropertyChangeListener late = new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent ev) {
        calls.add("late");
      }
    };
    listeners.add(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent ev) {
        calls.add("first");
        // A listener added during dispatch is called in the same dispatch, after the one that
        // added it.
        listeners.add(late);
      }
    });
    listeners.propertyChange(new PropertyChangeEvent(this, "p", null, null));
    assertEquals(Arrays.asList("first", "late"), calls);
  }

  @Test
  public void activateAndDeactivate() {
    final FlagHolder holder = new FlagHolder();
    final FlagAction flagAction = new FlagAction(holder, true);
    // Starting from true, activate leaves the flag false and deactivate sets it true again.
    holder.flag = true;
    flagAction.activate();
    assertFalse(holder.flag);
    flagAction.deactivate();
    assertTrue(holder.flag);

    final Painter from = new Painter();
    final Painter to = new Painter();
    to.setStyle(new BasicStroke(1));
    to.setPaint(Color.RED);
    to.setSelectedStyle(new BasicStroke(3));
    to.setSelectedPaint(Color.BLUE);
    // While active, the source painter is disabled. Deactivate enables it again, and afterwards
    // all four style values are the same instances as those of the target painter.
    final SyncAction sync = new SyncAction(from, to);
    sync.activate();
    assertFalse(from.isEnabled());
    sync.deactivate();
    assertTrue(from.isEnabled());
    assertSame(to.getStyle(), from.getStyle());
    assertSame(to.getPaint(), from.getPaint());
    assertSame(to.getSelectedStyle(), from.getSelectedStyle());
    assertSame(to.getSelectedPaint(), from.getSelectedPaint());
  }

  @Test
  public void taskErrorIsThrownAgainOnTheCaller() throws Exception {
    final Thread[] ranOn = new Thread[1];
    // run joins the worker before returning, so ranOn is already set when it returns, and it names
    // a thread other than the test's.
    new TaskRunner().run(new Runnable() {
      public void run() {
        ranOn[0] = Thread.currentThread();
      }
    });
    assertNotNull(ranOn[0]);
    assertNotSame(Thread.currentThread(), ranOn[0]);

    final IllegalStateException failure = new IllegalStateException();
    try {
      new TaskRunner().run(new Runnable() {
        public void run() {
          // The exception is thrown on the worker, captured through ErrorCapture, and rethrown on
          // the test thread as the same instance.
          throw failure;
        }
      });
      fail();
    } catch (IllegalStateException e) {
      assertSame(failure, e);
    }
  }

  @Test
  public void sweepEntriesSortByCoordinate() {
    final SweepEntry high = new SweepEntry(3, null);
    final SweepEntry low = new SweepEntry(-1, null);
    final SweepEntry middle = new SweepEntry(2, null);
    final List entries = new ArrayList(Arrays.asList(high, low, middle));
    // Entries sort ascending by their coordinate, with negative values first, so -1, 2, 3.
    Collections.sort(entries);
    assertEquals(Arrays.asList(low, middle, high), entries);
  }
}
