package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The two switches a FlagPredicate reads: whether the owner is enabled and whether it is suspended.
 */
public class FlagState {
    /**
     * Atomic, so values set on one thread are seen on others; both start false.
     */
    public final AtomicBoolean enabled = new AtomicBoolean();
    public final AtomicBoolean suspended = new AtomicBoolean();
}
