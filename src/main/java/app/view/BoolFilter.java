/*
 * Answers a boolean for each data object: true only for an Edge that the owning ZoomFilter
 * accepts, and false for anything else.
 */
package app.view;

import app.reflect.Edge;

class BoolFilter extends app.util.DataProviderAdapter {
  private final ZoomFilter owner;

  BoolFilter(final ZoomFilter zoomFilter) {
    this.owner = zoomFilter;
  }

  public boolean getBool(final Object dataObject) {
    if (dataObject instanceof Edge) {
      Edge edge = (Edge) dataObject;
      return owner.accepts(edge);
    } else {
      return false;
    }
  }
}
