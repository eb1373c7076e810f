package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A ResultTask the caller can wait on: await blocks until the reply arrives or the wait runs out,
 * then gives the reply (null when none came).
 */
public final class BlockingResult extends ResultTask {
    public final CountDownLatch replied = new CountDownLatch(1);

    @Override
    public void onResult(Object result) {
        super.onResult(result);
        // Counted down only after the result is stored, so await sees it once released.
        replied.countDown();
    }

    public Object await(long timeoutMillis) {
        try {
            replied.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is restored for callers; whatever result is present, possibly
            // null, is still returned.
            Thread.currentThread().interrupt();
        }
        // Null when the wait ran out before any reply.
        return result;
    }

    public String awaitString(long timeoutMillis) {
        return valueAs(await(timeoutMillis), String.class);
    }

    /** The reply as the given type, or null when it is missing or of another type. */
    public static <T> T valueAs(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
