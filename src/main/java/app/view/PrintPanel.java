/*
 * Holds one printer job, its default page format, the printable and a monitor of finished jobs.
 * Its button's PrintAction and BackgroundPrintTask read these fields through the static accessors
 * below.
 */
package app.view;

import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A panel with a "Print ..." button that prints its printable, in the background when asked to.
 */
class PrintPanel extends JPanel {
  private final PrinterJob printerJob = PrinterJob.getPrinterJob();
  private final Printable printable;
  /**
   * Declared after printerJob because field initializers run in order, and this one calls
   * printerJob.defaultPage().
   */
  private final PageFormat pageFormat = printerJob.defaultPage();
  private final PrintMonitor printMonitor = new PrintMonitor();
  private boolean backgroundPrinting;

  PrintPanel(final Printable printable) {
    this.printable = printable;
    // The action is given this panel, so the panel's own job and printable are what the button
    // prints.
    add(new JButton(new PrintAction(this)));
  }

  boolean isBackgroundPrinting() {
    return backgroundPrinting;
  }

  void setBackgroundPrinting(final boolean backgroundPrinting) {
    this.backgroundPrinting = backgroundPrinting;
  }

  static PrinterJob getPrinterJob(final PrintPanel panel) {
    return panel.printerJob;
  }

  static Printable getPrintable(final PrintPanel panel) {
    return panel.printable;
  }

  static PageFormat getPageFormat(final PrintPanel panel) {
    return panel.pageFormat;
  }

  static PrintMonitor getPrintMonitor(final PrintPanel panel) {
    return panel.printMonitor;
  }
}
