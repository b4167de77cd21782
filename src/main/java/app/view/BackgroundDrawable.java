package app.view;

import java.awt.Graphics2D;

/**
 * A {@link Drawable} that also paints a background below it.
 */
interface BackgroundDrawable extends Drawable {
  void paintBackground(Graphics2D gfx);
}
