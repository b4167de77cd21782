/*
 * Holds the bends of a path and the stroke and paint pairs used for normal and selected drawing,
 * with an enabled flag that starts true. Styles and paints start null until set.
 */
package app.view;

import java.awt.Paint;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.List;

/**
 * Paints a path through its cells (bends) with a style and a paint, and another pair when selected.
 */
public class Painter {
  /**
   * DefaultBendHandler adds, removes and reorders these cells directly, so bend order here is path
   * order.
   */
  final List cellList = new ArrayList();
  private boolean enabled = true;
  private Stroke style;
  private Paint paint;
  private Stroke selectedStyle;
  private Paint selectedPaint;

  int cellCount() {
    return cellList.size();
  }

  /**
   * The walker wraps this same list rather than a copy, so later bend changes show through it.
   */
  Walker cells() {
    return new CellWalker(cellList);
  }

  boolean isEnabled() {
    return enabled;
  }

  void setEnabled(final boolean enabled) {
    this.enabled = enabled;
  }

  Stroke getStyle() {
    return style;
  }

  void setStyle(final Stroke style) {
    this.style = style;
  }

  Paint getPaint() {
    return paint;
  }

  void setPaint(final Paint paint) {
    this.paint = paint;
  }

  Stroke getSelectedStyle() {
    return selectedStyle;
  }

  void setSelectedStyle(final Stroke selectedStyle) {
    this.selectedStyle = selectedStyle;
  }

  Paint getSelectedPaint() {
    return selectedPaint;
  }

  void setSelectedPaint(final Paint selectedPaint) {
    this.selectedPaint = selectedPaint;
  }
}
