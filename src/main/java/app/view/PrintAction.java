/*
 * A Swing action labelled "Print ..." that prints the owner panel's printable with its page
 * format. It either starts a new thread or prints at once after the printer dialog, depending on
 * the owner's background setting.
 */
package app.view;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;

import javax.swing.AbstractAction;

final class PrintAction extends AbstractAction {
  private final PrintPanel owner;

  public PrintAction(final PrintPanel owner) {
    super("Print ...");
    this.owner = owner;
  }

  public void actionPerformed(final ActionEvent e) {
    if (owner.isBackgroundPrinting()) {
      printInBackground();
    } else {
      printNow();
    }
  }

  private void printInBackground() {
    // The job is configured before the thread starts, so the worker sees the printable and page
    // format.
    PrintPanel.getPrinterJob(owner).setPrintable(PrintPanel.getPrintable(owner), PrintPanel.getPageFormat(owner));
    final PrintMonitor monitor = PrintPanel.getPrintMonitor(owner);
    final Thread printThread = new Thread(new BackgroundPrintTask(this, monitor, owner));
    printThread.start();
  }


  private void printNow() {
    PrintPanel.getPrinterJob(owner).setPrintable(PrintPanel.getPrintable(owner), PrintPanel.getPageFormat(owner));
    // Printing happens only if the user confirms the dialog; on cancel the monitor is not notified
    // and nothing is repainted.
    if (PrintPanel.getPrinterJob(owner).printDialog()) {
      try {
        PrintPanel.getPrinterJob(owner).print();
        PrintPanel.getPrintMonitor(owner).printingDone();
        owner.repaint();
      } catch (PrinterException pe) {
        // On failure the monitor is not told that printing is done, and the panel is not
        // repainted.
        pe.printStackTrace();
      }
    }
  }
}
