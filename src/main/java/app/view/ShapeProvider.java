/*
 * Declares no members; RouterSettings keeps one in a field, which stays null when none is set.
 */
package app.view;

public interface ShapeProvider {
}
