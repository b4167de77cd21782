package app.reflect;

import java.util.ArrayList;

/**
 * The edges of a copy, in copy order.
 */
public class EdgeList extends ArrayList {
}
