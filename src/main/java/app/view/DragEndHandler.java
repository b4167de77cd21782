package app.view;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

/**
 * Resets the drag state of the owner after a gesture is completed.
 */
class DragEndHandler extends DragSourceAdapter {
  private final NodeRealizer captured;
  private final RealizerDragSource owner;

  DragEndHandler(final RealizerDragSource owner,
                 final NodeRealizer captured) {
    this.owner = owner;
    this.captured = captured;
  }

  public void dragDropEnd(final DragSourceDropEvent dsde) {
    // The drag state is cleared only if it still holds the realizer captured at construction, so a
    // newer drag is left alone.
    if (RealizerDragSource.getDraggedRealizer(owner) == captured) {
      RealizerDragSource.setDraggedRealizer(owner, null);
    }
  }

}
