package unnamed;

/**
 * An immutable holder of a single enabled flag, set at construction.
 */
public class PendingState {
    public final boolean enabled;

    public PendingState(boolean enabled) {
        this.enabled = enabled;
    }
}
