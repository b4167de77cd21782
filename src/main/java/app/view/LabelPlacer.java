/*
 * Declares no methods; implementing it adds a type and nothing more.
 */
package app.view;

public interface LabelPlacer {
}
