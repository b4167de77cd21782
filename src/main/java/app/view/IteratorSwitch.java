/*
 * Decides how node and edge iteration runs over a ViewGraph by holding one delegate source, either
 * simple or nested, and pushing the visible, active and reversed flags into it. Each setter
 * updates both the local flag and the delegate, so a delegate rebuilt later gets the current
 * flags. When filtering is on, each iterator request wraps the delegate in a fresh filtering
 * source.
 */
package app.view;

import java.util.Iterator;

final class IteratorSwitch implements IteratorSource {

  boolean nested;
  boolean active;
  boolean visible;
  boolean reversed;
  boolean filtered;
  private IteratorSource delegate;
  private final ViewIteratorSupport owner;

  IteratorSwitch(final ViewIteratorSupport owner) {
    this.owner = owner;
    // Active starts true while visible and reversed start false, and the first simple delegate
    // gets these same values.
    active = true;
    SimpleIteratorSource it = new SimpleIteratorSource();
    it.setVisible(visible);
    it.setActive(active);
    it.setReversed(reversed);
    delegate = it;
  }

  public Iterator nodeIterator(final ViewGraph graph, final int type) {
    // A new filtering wrapper is built for each call, so a change to the filtered flag applies
    // from the next iterator on.
    final IteratorSource source = isFiltered() ? new FilteringIteratorSource(delegate, isReversed()) : delegate;
    return source.nodeIterator(graph, type);
  }

  public Iterator edgeIterator(ViewGraph graph, int type) {
    final IteratorSource source = isFiltered() ? new FilteringIteratorSource(delegate, isReversed()) : delegate;
    return source.edgeIterator(graph, type);
  }

  boolean isNested() {
    return nested;
  }

  void setNested(boolean nested) {
    if (this.nested != nested) {
      this.nested = nested;

      if (this.nested) {
        // The nested source is given only the visible flag; active and reversed stay stored here
        // and are handed back when switching to a simple source.
        NestedIteratorSource vit = new NestedIteratorSource(owner, null);
        vit.visible = visible;
        delegate = vit;
      } else {
        SimpleIteratorSource it = new SimpleIteratorSource();
        it.setVisible(visible);
        it.setActive(active);
        it.setReversed(reversed);
        delegate = it;
      }
    }
  }

  boolean isActive() {
    return active;
  }

  void setActive(final boolean active) {
    this.active = active;
    // The cast holds because the delegate is a SimpleIteratorSource whenever nested is false.
    if (!nested) {
      ((SimpleIteratorSource) delegate).setActive(active);
    }
  }

  boolean isReversed() {
    return reversed;
  }

  void setReversed(final boolean reversed) {
    this.reversed = reversed;
    if (!nested) {
      ((SimpleIteratorSource) delegate).setReversed(reversed);
    }
  }

  boolean isVisible() {
    return visible;
  }

  void setVisible(final boolean visible) {
    this.visible = visible;
    if (!nested) {
      ((SimpleIteratorSource) delegate).setVisible(visible);
    } else {
      ((NestedIteratorSource) delegate).visible = visible;
    }
  }

  public boolean isFiltered() {
    return filtered;
  }

  public void setFiltered(final boolean b) {
    filtered = b;
  }
}
