/*
 * Declares no methods; NodeConfiguration holds one, or null, as its insets part.
 */
package app.view;

public interface InsetsProvider {
}
