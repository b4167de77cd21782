/*
 * Decides for each object whether it is accepted.
 */
package app.util;

public interface Filter {
  boolean accept(Object o);
}
