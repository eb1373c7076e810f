package unnamed;

/**
 * Feature switch that reports a general enabled state and a remote one separately.
 */
public interface FeatureGate {
    boolean isEnabled();

    boolean isRemoteEnabled();
}
