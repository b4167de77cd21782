/*
 * Declares a public class with no members, state or behaviour.
 */
package app.view;

public class EmptyMarker {
}
