/*
 * Declares no methods; NodeConfiguration keeps one, or null, for minimum size.
 */
package app.view;

public interface MinimumSizeProvider {
}
