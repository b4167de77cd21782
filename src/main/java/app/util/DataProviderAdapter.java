package app.util;

/**
 * Gives a value per data object; subclasses answer the kinds of value they hold.
 */
public class DataProviderAdapter {
  public boolean getBool(final Object dataObject) {
    throw new UnsupportedOperationException();
  }
}
