package unnamed;

/** A context element that is found under the key it is made with. */
public abstract class ContextElementBase implements CoroutineContext {
    public final CoroutineContext.Key<?> key;

    public ContextElementBase(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    /**
     * The key given at construction; it never changes afterwards.
     */
    public CoroutineContext.Key<?> getKey() {
        return key;
    }
}
