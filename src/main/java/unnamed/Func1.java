package unnamed;

/** A function of one argument. */
public interface Func1<T, R> {
    /**
     * Maps value to a result of type R; null handling is left to the implementation.
     */
    R invoke(T value);
}
