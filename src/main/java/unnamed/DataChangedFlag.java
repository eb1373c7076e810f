package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set when observed data has changed.
 */
public final class DataChangedFlag {
    /**
     * Atomic, so the flag can be set and read across threads without a lock.
     */
    public static final AtomicBoolean changed = new AtomicBoolean();
}
