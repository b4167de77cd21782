package app.view;

import java.util.Iterator;

/**
 * Gives the nodes and the edges of a graph in some order; type is handed on to the source.
 */
public interface IteratorSource {
  Iterator nodeIterator(ViewGraph graph, int type);

  Iterator edgeIterator(ViewGraph graph, int type);
}
