package app.reflect;

import java.util.HashMap;

/**
 * A value per node.
 */
public class NodeInfo extends HashMap {
}
