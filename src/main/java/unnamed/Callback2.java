package unnamed;

/**
 * Callback for a value of type T.
 */
public interface Callback2<T> {
}
