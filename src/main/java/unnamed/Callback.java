package unnamed;

/**
 * A callback; EmptyCallback is the one that does nothing.
 */
public interface Callback {
}
