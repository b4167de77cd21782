package app.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something that paints itself.
 */
interface Drawable {
  Rectangle getBounds();

  void paint(Graphics2D gfx);
}
