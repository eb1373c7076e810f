package unnamed;

/**
 * A feature flag: a() tells whether the feature is on.
 */
public interface tz1 {
    /**
     * True when the feature is on.
     */
    boolean a();
}
