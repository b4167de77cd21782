/*
 * Draws arrow heads, decorated paths and images into a small transparent image and checks chosen
 * pixels, so no screen is needed. JUnit makes a new instance for each test method, so each test
 * starts from its own blank canvas. Each test places a shape by translating the graphics, then
 * adds the same offset to the coordinates it probes.
 */
package app.view;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Arrow heads, paths with decorations and images, drawn into an image.
 */
public class DrawingTest {
  /**
   * An ARGB image starts fully transparent, so any pixel whose value is not zero was drawn.
   */
  private final BufferedImage canvas = new BufferedImage(60, 60, BufferedImage.TYPE_INT_ARGB);

  // whether any pixel within one of (x, y) is set
  private boolean painted(final int x, final int y) {
    // Probes a 3 by 3 block so that drawing one pixel off still counts. x and y must lie in 1..58,
    // or getRGB throws.
    for (int i = x - 1; i <= x + 1; i++) {
      for (int j = y - 1; j <= y + 1; j++) {
        if (canvas.getRGB(i, j) != 0) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void arrowIsDrawnAndTheStrokeRestored() {
    final Graphics2D gfx = canvas.createGraphics();
    gfx.translate(30, 30);
    final Stroke before = gfx.getStroke();
    new ArrowShape().paint(gfx);
    assertSame(before, gfx.getStroke());
    // With the origin at (30, 30), the arrow covers points 11 to the left and 5 above or below its
    // origin, and nothing 10 to its right.
    assertTrue(painted(30 - 11, 30 - 5));
    assertTrue(painted(30 - 11, 30 + 5));
    assertFalse(painted(30 + 10, 30));
  }

  @Test
  public void pathIsDrawnWithItsDecorations() {
    final Graphics2D gfx = canvas.createGraphics();
    final DrawablePath path = new DrawablePath();
    path.path = new Line2D.Double(5, -30, 35, -30);
    path.decorations.add(new ArrowShape());
    gfx.translate(20, 40);
    path.paintLayer(gfx);
    // The line from (5, -30) to (35, -30), moved by (20, 40), runs along y = 10 from x = 25 to 55,
    // so (40, 10) is its middle. The arrow decoration shows up at the translated origin (20, 40).
    assertTrue(painted(20 + 20, 40 - 30));
    assertTrue(painted(20 - 11, 40 - 5));
  }

  @Test
  public void imageIsDrawnAtTheBoundsOrigin() {
    final BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
    image.setRGB(0, 0, Color.RED.getRGB());
    final ImagePainter painter = new ImagePainter(image, new Rectangle(40, 10, 20, 20));
    painter.paintBackground(canvas.createGraphics());
    // After the background pass the spot is still empty; only paint writes the red pixel.
    assertFalse(painted(41, 11));
    painter.paint(canvas.createGraphics());
    // Pixel (0, 0) of the image lands on the bounds origin (40, 10).
    assertEquals(Color.RED.getRGB(), canvas.getRGB(40, 10));
  }
}
