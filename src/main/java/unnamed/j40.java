package unnamed;

/**
 * Supplier helpers under their short names.
 */
public final class j40 {
    /** Supplies the delegate's value, asking the delegate only the first time. */
    public static <T> sr1<T> N2(final sr1<T> delegate) {
        return new sr1<T>() {
            volatile boolean initialized;
            T value;

            @Override
            public T a() {
                // Double-checked: the volatile flag is written after value, so a reader that sees
                // it true also sees value. The delegate runs at most once, even when it returns
                // null.
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.a();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
