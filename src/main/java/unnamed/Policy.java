package unnamed;

/**
 * A policy that is active unless a subclass says otherwise.
 */
public abstract class Policy {
    /**
     * Subclasses override this to switch the policy off; the base never does.
     */
    public boolean isActive() {
        return true;
    }
}
