package unnamed;

/** A function of no arguments that makes a value of type T (Kotlin's Function0). */
public interface Factory<T> {
    /**
     * Returns Object rather than T, so callers cast the result.
     */
    Object invoke();
}
