package app.view;

import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;

/**
 * Offers a node realizer for dragging; the caller registers it on its component. While a drag runs,
 * the dragged realizer is kept here.
 */
class RealizerDragSource implements DragGestureListener {
  private final NodeRealizer realizer;
  private NodeRealizer draggedRealizer;

  RealizerDragSource(final NodeRealizer realizer) {
    this.realizer = realizer;
  }

  static NodeRealizer getDraggedRealizer(final RealizerDragSource source) {
    return source.draggedRealizer;
  }

  static void setDraggedRealizer(final RealizerDragSource source, final NodeRealizer realizer) {
    source.draggedRealizer = realizer;
  }

  public void dragGestureRecognized(final DragGestureEvent dge) {
    draggedRealizer = realizer;
    dge.startDrag(null, new StringSelection(String.valueOf(realizer)), new DragEndHandler(this, realizer));
  }
}
