package unnamed;

/**
 * Small shared helpers of the library copies.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A value made by the factory on first access. */
    public static <T> LazyValue<T> lazy(Factory<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
