/*
 * Draws a fixed image at the stored bounds' top-left corner, without scaling it to their width or
 * height; the background pass draws nothing.
 */
package app.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

class ImagePainter implements BackgroundDrawable {

  private final BufferedImage image;
  private final Rectangle bounds;

  ImagePainter(final BufferedImage image, final Rectangle bounds) {
    this.image = image;
    this.bounds = bounds;
  }

  public void paintBackground(final Graphics2D gfx) {
  }

  public void paint(final Graphics2D gfx) {
    gfx.drawImage(image, bounds.x, bounds.y, null);
  }

  public Rectangle getBounds() {
    // A copy is returned, so callers cannot move the stored bounds.
    return new Rectangle(bounds);
  }
}
