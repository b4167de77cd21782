package app.view;

/**
 * Options handed to a {@link BendHandler}.
 */
public class Options {
}
