package app.view;

/**
 * This is a class that implements an action which clears a stored boolean
 * flag when activated and sets it to the given value when deactivated.
 */
final class FlagAction implements Lifecycle {
  private final FlagHolder target;
  private final boolean flag;
  
  FlagAction(final FlagHolder target, final boolean flag) {
    this.target = target;
    this.flag = flag;
  }
  
  public void activate() {
    // Activation always clears the flag; the constructor value is set only on deactivate.
    target.setFlag(false);
  }
  
  public void deactivate() {
    target.setFlag(flag);
  }  
}
