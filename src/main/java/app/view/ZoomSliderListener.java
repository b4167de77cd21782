/*
 * Applies slider changes to the owner's view zoom, guarded against re-entry by the owner's
 * updating flag.
 */
package app.view;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ZoomSliderListener implements ChangeListener {

  private final ZoomControl owner;

  ZoomSliderListener(final ZoomControl owner) {
    this.owner = owner;
  }

  public void stateChanged(final ChangeEvent e) {
    if(!ZoomControl.isUpdating(owner)) {

      ZoomControl.setUpdating(owner, true);

      final JSlider slider = (JSlider) e.getSource();
      // The slider value divided by 100 is a base-10 exponent: 0 gives 1, 100 gives 10, and -50
      // gives about 0.316.
      double zoom = Math.pow(10, slider.getValue() / 100d);
      owner.view.setZoom(zoom);
      owner.view.updateView();

      ZoomControl.setUpdating(owner, false);

    }
  }
}
