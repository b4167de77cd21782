/*
 * Implements PathCalculator, which declares no methods, so it adds nothing.
 */
package app.view;

class DefaultPathCalculator implements PathCalculator {
}
