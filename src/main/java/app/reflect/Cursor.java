package app.reflect;

/**
 * Moves back and forth over a sequence; ok() tells whether it stands on an element.
 */
public interface Cursor {
  Object current();

  boolean ok();

  void next();

  void prev();

  void toFirst();

  void toLast();

  int size();
}
