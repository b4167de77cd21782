package app.view;

import java.awt.Graphics2D;

/**
 * Paints both parts of a {@link PathRenderer} in order.
 */
class DrawablePath extends PathRenderer {
  void paintLayer(final Graphics2D gfx) {
    // The path is painted first, so decorations are drawn over it.
    paintPath(gfx);
    paintDecorations(gfx);
  }
}
