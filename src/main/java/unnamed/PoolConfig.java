package unnamed;

/**
 * Memory pool settings, built from a Builder.
 */
public class PoolConfig {
    public final int maxThreadCount;

    /** The second argument is a marker its caller passes as null. */
    public PoolConfig(Builder builder, Object marker) {
        this.maxThreadCount = builder.maxThreadCount;
    }

    public static class Builder {
        /** Threads that may use the pools at once: one per processor. */
        public int maxThreadCount = Runtime.getRuntime().availableProcessors();

        /** The argument is a marker its caller passes as null. */
        public Builder(Object marker) {
        }
    }
}
