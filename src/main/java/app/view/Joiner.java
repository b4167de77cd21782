package app.view;

/**
 * Part of a router configuration that is attached to each Routable the configuration is applied to.
 */
public interface Joiner {
  void attach(Routable routable);
}
