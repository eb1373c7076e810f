package unnamed;

/**
 * Gives a value of type T.
 */
public interface ValueProvider<T> {
}
