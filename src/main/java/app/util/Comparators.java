package app.util;

public final class Comparators {
  private Comparators() {
  }

  /**
   * @return -1, 0 or 1 as a is less than, equal to or greater than b
   */
  public static int compare(final double a, final double b) {
    return a < b ? -1 : (a > b ? 1 : 0);
  }
}
