package unnamed;

/**
 * A value made on first access by its factory and kept from then on (the first access is
 * synchronized, so the factory runs once).
 */
public final class LazyValue<T> {
    private static final Object UNSET = new Object();

    private Factory<? extends T> initializer;
    /**
     * UNSET rather than null marks the empty state, so a factory that returns null is still kept
     * and not run again.
     */
    private volatile Object value = UNSET;

    public LazyValue(Factory<? extends T> initializer) {
        this.initializer = initializer;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = value;
        if (current != UNSET) {
            return (T) current;
        }
        synchronized (this) {
            // Checked again under the lock, since another thread may have set it while this one
            // waited.
            if (value == UNSET) {
                value = initializer.invoke();
                // Dropped after use so the factory and what it holds can be collected.
                initializer = null;
            }
            return (T) value;
        }
    }

    public boolean isInitialized() {
        return value != UNSET;
    }
}
