package unnamed;

/**
 * Wraps an object to hand it to a service call.
 */
public final class InstanceWrapper<T> {
    /**
     * Held as given; the wrapper adds nothing to it.
     */
    public final T instance;

    public InstanceWrapper(T instance) {
        this.instance = instance;
    }
}
