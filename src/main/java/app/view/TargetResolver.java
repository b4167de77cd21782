package app.view;

import java.awt.Component;
import java.awt.event.ActionEvent;

final class TargetResolver {
  private TargetResolver() {
  }

  /**
   * @return the EditTarget that the event's source is or lies in, else the fallback
   */
  static EditTarget resolve(final ActionEvent e, final EditTarget fallback) {
    if (e.getSource() instanceof Component) {
      for (Component c = (Component) e.getSource(); c != null; c = c.getParent()) {
        if (c instanceof EditTarget) {
          return (EditTarget) c;
        }
      }
    }
    return fallback;
  }
}
