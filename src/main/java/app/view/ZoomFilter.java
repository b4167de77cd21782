package app.view;

import app.reflect.Edge;

/**
 * Tells which edges are shown; the caller hands it in.
 */
public interface ZoomFilter {
  boolean accepts(Edge edge);
}
