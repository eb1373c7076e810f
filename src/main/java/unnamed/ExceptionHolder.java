/*
 * Wraps a throwable together with a handled flag kept as an int, so the flag can be changed
 * atomically through the shared field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionHolder {
    public volatile int _handled;
    /**
     * AtomicIntegerFieldUpdater needs a volatile int field whose name matches this string exactly.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder.class, "_handled");

    public final Throwable mThrowable;

  public ExceptionHolder(Throwable cause, boolean handled) {
        mThrowable = cause;
         _handled = handled ? 1 : 0;
  }

  @Override
  public String toString() {
        return getClass().getSimpleName() + "[" + mThrowable + "]";
  }

  public ExceptionHolder(Throwable cause, boolean handled, int defaults) {
        // bit 2 of defaults makes handled fall back to false
        boolean isHandled = (defaults & 2) != 0 ? false : handled;
        mThrowable = cause;
         _handled = isHandled ? 1 : 0;
  }
}
