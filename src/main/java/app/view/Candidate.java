package app.view;

/**
 * A step of the path search in a {@link Network}.
 */
interface Candidate {
  /**
   * @return true when this step is done without reaching the target
   */
  boolean search();
}
