package app.view;

import java.awt.BasicStroke;

/**
 * Strokes for lines.
 */
final class LineType extends BasicStroke {
  /** Stroke of arrow heads. */
  static final LineType ARROW = new LineType(1, CAP_ROUND, JOIN_ROUND);

  private LineType(final float width, final int cap, final int join) {
    super(width, cap, join);
  }
}
