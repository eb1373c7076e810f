package unnamed;

/**
 * Gives an instance of T; dependency providers of the Play Core asset pack code.
 */
public interface Provider2<T> {
    /**
     * ProviderUtils.lazy keeps the first result returned and asks no more.
     */
    T get();
}
