package unnamed;

/** Pools of reusable objects. */
public final class ObjectPools {

    /** Clears an object before it goes back into its pool. */
    public interface Resetter<T> {
        /**
         * Runs before the object is pooled again, so it must leave no state behind.
         */
        void reset(T object);
    }
}
