/*
 * Takes a Throwable to deal with through its one method.
 */
package app.view;

interface ExceptionHandler {
  void handle(Throwable e);
}
