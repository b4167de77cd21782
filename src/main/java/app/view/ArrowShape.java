/*
 * Paints an open arrowhead from two quadratic curves whose tips meet one unit left of the origin,
 * with the curves opening toward negative x.
 */
package app.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;

class ArrowShape implements Drawable {
  GeneralPath upperArc;
  GeneralPath lowerArc;

  ArrowShape() {
    upperArc = new GeneralPath(GeneralPath.WIND_NON_ZERO, 3);
    lowerArc = new GeneralPath(GeneralPath.WIND_NON_ZERO, 3);

    upperArc.moveTo(-11, -5);
    upperArc.quadTo(-4, -5, -1, 0.25f);

    lowerArc.moveTo(-11, 5);
    lowerArc.quadTo(-4, 5, -1, -0.25f);
  }

  public Rectangle getBounds() {
    return null;
  }

  public void paint(final Graphics2D gfx) {
    Stroke s = gfx.getStroke();
    gfx.setStroke(LineType.ARROW);
    gfx.draw(upperArc);
    gfx.draw(lowerArc);
    // Restoring the saved stroke keeps the arrow stroke out of later painting.
    gfx.setStroke(s);
  }

}
