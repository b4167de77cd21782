package app.reflect;

/**
 * A node of a {@link Graph}; it has no state of its own.
 */
public class Node {
}
