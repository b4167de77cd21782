package app.view;

import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * A slider that sets the zoom of a view, from 0.1 to 10.
 */
class ZoomControl extends JPanel {
  final EditTarget view;
  // set while the zoom listener changes the view
  private boolean updating;

  ZoomControl(final EditTarget view) {
    this.view = view;
    final JSlider slider = new JSlider(-100, 100, 0);
    slider.addChangeListener(new ZoomSliderListener(this));
    add(slider);
  }

  static boolean isUpdating(final ZoomControl control) {
    return control.updating;
  }

  static void setUpdating(final ZoomControl control, final boolean updating) {
    control.updating = updating;
  }
}
