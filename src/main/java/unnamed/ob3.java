package unnamed;

/**
 * Gives an instance of T; the provider a component lookup returns.
 */
public interface ob3<T> {
    /**
     * The instance, as the component lookup provides it.
     */
    T get();
}
