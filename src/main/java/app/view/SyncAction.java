package app.view;

/**
 * This is a utility class for {@link Painter} implementations that disables a
 * painter when activated and copies the state of a second painter into it when
 * deactivated.
 *
 */
final class SyncAction implements Lifecycle {
  private final Painter from;
  private final Painter to;
  
  public SyncAction(final Painter from, final Painter to) {
    this.from = from;
    this.to = to;
  }
  
  public void activate() {
    // Activation only disables from; to is read only on deactivate.
    from.setEnabled(false);
  }
  
  public void deactivate() {
    // Deactivate copies state from to into from; to itself is never changed.
    from.setEnabled(to.isEnabled());
    from.setStyle(to.getStyle());
    from.setPaint(to.getPaint());
    from.setSelectedStyle(to.getSelectedStyle());
    from.setSelectedPaint(to.getSelectedPaint());
  }
}
