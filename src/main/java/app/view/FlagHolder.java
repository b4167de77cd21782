package app.view;

/**
 * Holds the flag that a {@link FlagAction} sets.
 */
class FlagHolder {
  boolean flag;

  void setFlag(final boolean flag) {
    this.flag = flag;
  }
}
