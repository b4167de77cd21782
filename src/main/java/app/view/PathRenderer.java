package app.view;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A path with decorations (an arrow head, say) on it; subclasses decide how its layers are painted.
 */
abstract class PathRenderer {
  Shape path;
  final List decorations = new ArrayList();

  abstract void paintLayer(Graphics2D gfx);

  void paintPath(final Graphics2D gfx) {
    gfx.draw(path);
  }

  /**
   * Paints each decoration in list order.
   */
  void paintDecorations(final Graphics2D gfx) {
    for (Iterator it = decorations.iterator(); it.hasNext();) {
      ((Drawable) it.next()).paint(gfx);
    }
  }
}
