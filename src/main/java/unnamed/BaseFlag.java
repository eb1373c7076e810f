package unnamed;

/**
 * A flag that is off unless a subclass says otherwise.
 */
public abstract class BaseFlag {
    public boolean isEnabled() {
        // The flag is off by default; subclasses override this to turn it on.
        return false;
    }
}
