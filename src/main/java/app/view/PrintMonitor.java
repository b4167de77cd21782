package app.view;

/**
 * Counts the print jobs that are done.
 */
class PrintMonitor {
  int jobsDone;

  void printingDone() {
    jobsDone++;
  }
}
