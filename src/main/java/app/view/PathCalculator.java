/*
 * Declares no methods; DefaultPathCalculator implements it.
 */
package app.view;

public interface PathCalculator {
}
