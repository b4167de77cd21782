package app.view;

/**
 * Stores a reported exception in the first slot of the given array.
 */
class ErrorCapture implements ExceptionHandler {
  private final Throwable[] errors;
  private final TaskRunner owner;
  
  ErrorCapture(TaskRunner owner, Throwable[] errors) {
    this.owner = owner;
    this.errors = errors;
  }
  
  public void handle(final Throwable e) {
    // Each call overwrites slot 0, so only the latest exception is kept; an empty array throws.
    errors[0] = e;
  }
}
