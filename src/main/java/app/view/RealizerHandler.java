/*
 * Declares a public interface with no methods, so implementing it takes no code.
 */
package app.view;

public interface RealizerHandler {
}
