/*
 * Drives Swing parts that are never shown. PrintPanel prints in the background into an in-memory
 * PostScript stream. The ZoomControl slider sets a view's zoom unless the control is updating.
 * DragEndHandler clears a RealizerDragSource's dragged realizer only when the drag it captured is
 * still current.
 */
package app.view;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.ByteArrayOutputStream;

import javax.print.DocFlavor;
import javax.print.StreamPrintServiceFactory;
import javax.swing.JButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Printing, the zoom slider and the end of a drag, made without being shown.
 */
public class SwingPartsTest {
  /**
   * Counts repaint calls on the print panel.
   */
  private int repaints;

  @Test
  public void backgroundPrintingWritesThePageAndCountsTheJob() throws Exception {
    final PrintPanel panel = new PrintPanel(new Printable() {
      public int print(Graphics g, PageFormat format, int page) {
        // Every page after the first is refused, so the job prints exactly one page.
        if (page > 0) {
          return NO_SUCH_PAGE;
        }
        g.drawLine(0, 0, 100, 100);
        return PAGE_EXISTS;
      }
    }) {
      public void repaint() {
        repaints++;
      }
    };
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Sends the job to a stream print service that writes PostScript into memory. Index 0 throws
    // if no such factory is installed.
    PrintPanel.getPrinterJob(panel).setPrintService(StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
        DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0].getPrintService(out));
    panel.setBackgroundPrinting(true);
    // Counts only the repaints that follow the button click.
    repaints = 0;
    ((JButton) panel.getComponent(0)).doClick();

    final PrintMonitor monitor = PrintPanel.getPrintMonitor(panel);
    // Waits at most 200 × 50 ms = 10 s. The empty invokeAndWait lets queued event-thread work run
    // before jobsDone is read again.
    for (int i = 0; i < 200 && monitor.jobsDone == 0; i++) {
      Thread.sleep(50);
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
        }
      });
    }
    assertEquals(1, monitor.jobsDone);
    assertEquals(1, repaints);
    // PostScript output begins with the %!PS header.
    assertTrue(out.toString("ISO-8859-1").startsWith("%!PS"));
  }

  @Test
  public void sliderZoomsTheViewUnlessUpdating() {
    final EditTarget view = new EditTarget(new ViewGraph());
    final ZoomControl control = new ZoomControl(view);
    final JSlider slider = (JSlider) control.getComponent(0);
    // The slider's ends map to the ends of the zoom range: 100 gives 10 and -100 gives 0.1.
    slider.setValue(100);
    assertEquals(10, view.zoom, 1e-9);
    slider.setValue(-100);
    assertEquals(0.1, view.zoom, 1e-9);
    // While updating is set, slider changes do not reach the view, so the zoom stays at 0.1.
    ZoomControl.setUpdating(control, true);
    slider.setValue(0);
    assertEquals(0.1, view.zoom, 1e-9);
  }

  @Test
  public void dragEndClearsOnlyTheDragItCaptured() {
    final NodeRealizer dragged = new NodeRealizer();
    final NodeRealizer newer = new NodeRealizer();
    final RealizerDragSource source = new RealizerDragSource(dragged);
    RealizerDragSource.setDraggedRealizer(source, dragged);
    // The handler clears the dragged realizer only if it is still the one the handler was made
    // for.
    new DragEndHandler(source, dragged).dragDropEnd(null);
    assertNull(RealizerDragSource.getDraggedRealizer(source));

    RealizerDragSource.setDraggedRealizer(source, newer);
    // A newer drag has taken over, so ending the old one leaves the newer realizer in place.
    new DragEndHandler(source, dragged).dragDropEnd(null);
    assertSame(newer, RealizerDragSource.getDraggedRealizer(source));
  }
}
