/*
 * Declares no methods; NodeConfiguration holds one, or null, as a part.
 */
package app.view;

public interface NodeTransform {
}
