package app.reflect;

import java.util.HashMap;

/**
 * A value per edge.
 */
public class EdgeInfo extends HashMap {
}
