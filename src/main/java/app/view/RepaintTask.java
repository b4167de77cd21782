/*
 * Tells the print task's monitor that printing is done, then repaints the task's panel.
 */
package app.view;

class RepaintTask implements Runnable {
  private final BackgroundPrintTask owner;

  RepaintTask(final BackgroundPrintTask owner) {
    this.owner = owner;
  }

  public void run() {
    BackgroundPrintTask.getMonitor(owner).printingDone();
    BackgroundPrintTask.getPanel(owner).repaint();
  }
}
