package app.view;

/**
 * Runs a task on a thread of its own and waits for it.
 */
public class TaskRunner {
  /**
   * What the task throws is thrown again here, on the calling thread.
   */
  public void run(final Runnable task) throws InterruptedException {
    final Throwable[] errors = new Throwable[1];
    final ExceptionHandler handler = new ErrorCapture(this, errors);
    final Thread thread = new Thread(new Runnable() {
      public void run() {
        try {
          task.run();
        } catch (Throwable t) {
          handler.handle(t);
        }
      }
    });
    thread.start();
    thread.join();
    if (errors[0] instanceof RuntimeException) {
      throw (RuntimeException) errors[0];
    }
    if (errors[0] != null) {
      throw (Error) errors[0];
    }
  }
}
