/*
 * Declares no methods; implementing it adds a type and nothing more.
 */
package app.util;

public interface OutputHandler {
}
