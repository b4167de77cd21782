package app.view;

/**
 * Draws a node.
 */
public class NodeRealizer {
}
