package app.view;

import java.awt.print.PrinterException;

import javax.swing.SwingUtilities;

/**
 * Prints the panel's job without a dialog, then has the monitor told and the panel repainted on the
 * event thread.
 */
class BackgroundPrintTask implements Runnable {
  private final PrintAction action;
  private final PrintMonitor monitor;
  private final PrintPanel panel;

  BackgroundPrintTask(final PrintAction action, final PrintMonitor monitor, final PrintPanel panel) {
    this.action = action;
    this.monitor = monitor;
    this.panel = panel;
  }

  static PrintMonitor getMonitor(final BackgroundPrintTask task) {
    return task.monitor;
  }

  static PrintPanel getPanel(final BackgroundPrintTask task) {
    return task.panel;
  }

  public void run() {
    try {
      PrintPanel.getPrinterJob(panel).print();
      SwingUtilities.invokeLater(new RepaintTask(this));
    } catch (PrinterException pe) {
      // As with printing in the foreground, a failed job is not reported as done.
      pe.printStackTrace();
    }
  }
}
