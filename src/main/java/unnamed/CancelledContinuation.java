/*
 * Holds the cause of a cancelled continuation, defaulting to a CancellationException that names
 * the continuation when none is given, plus a flag changed atomically through a field updater.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends ExceptionHolder {

    /**
     * AtomicIntegerFieldUpdater requires a volatile int field, which is why _resumed is declared
     * that way.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");

    public volatile int _resumed = 0;

    public CancelledContinuation(Continuation2<?> continuation, Throwable cause, boolean handled) {
        super(cause != null ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"), handled);
    }

}
