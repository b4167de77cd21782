/*
 * Declares operations to count, reverse, copy, export the coordinates of and append a path.
 */
package app.view;

import java.awt.geom.GeneralPath;

public interface PathSource {
  int segmentCount();

  PathSource reversed();

  PathSource duplicate();

  int fillDoubles(double[] coords);

  int fillFloats(float[] coords);

  void appendTo(GeneralPath path);
}
