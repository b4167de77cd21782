package app.view;

/**
 * A painter whose path is routed by the router settings it holds.
 */
public class Routable extends Painter {
  private RouterSettings settings = ConfigRegistry.getInstance().getSettings();
  // set by refresh until the path is routed again
  boolean needsRouting;

  static RouterSettings settingsOf(final Routable routable) {
    return routable.settings;
  }

  static void setSettings(final Routable routable, final RouterSettings settings) {
    routable.settings = settings;
  }

  /**
   * Marks the path for re-routing.
   */
  void refresh() {
    needsRouting = true;
  }
}
