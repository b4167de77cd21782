package app.view;

/**
 * Component that can be activated and deactivated.
 */
interface Lifecycle {
  /**
   * Activates this component.
   */
  void activate();

  /**
   * Deactivates this component.
   */
  void deactivate();
}
