/*
 * Declares no methods; NodeConfiguration keeps one, or null, for maximum size.
 */
package app.view;

public interface MaximumSizeProvider {
}
