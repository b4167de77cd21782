package app.view;

import java.awt.geom.GeneralPath;

/**
 * Source of path segments that can be reversed, duplicated, written to arrays or appended to a
 * GeneralPath.
 */
public interface PathSource {
  int segmentCount();

  PathSource reversed();

  PathSource duplicate();

  int fillDoubles(double[] docs);

  int fillFloats(float[] docs);

  void appendTo(GeneralPath path);
}
