/*
 * Joins the input and output handler contracts into one type.
 */
package app.view;

interface CombinedHandler extends app.util.InputHandler, app.util.OutputHandler {
}
