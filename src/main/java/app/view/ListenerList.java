/*
 * Broadcasts each property change event to every listener stored in the list, in list order.
 */
package app.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

/**
 * A list of PropertyChangeListener objects.
 *
 */
final class ListenerList extends ArrayList implements PropertyChangeListener {
  public void propertyChange(PropertyChangeEvent ev) {
    PropertyChangeListener pcl;
    // size() is re-read on each pass, so listeners appended during dispatch are called too.
    for (int i = 0; i < size(); i++) {
      pcl = (PropertyChangeListener)get(i);
      pcl.propertyChange(ev);
    }
  }
}
