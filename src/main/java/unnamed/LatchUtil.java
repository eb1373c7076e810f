package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Latch helpers; release counts the latch down once.
 */
public final class LatchUtil {
    public static void release(CountDownLatch latch) {
        // Each call lowers the count by one; at zero, waiting threads go on, and later calls
        // change nothing.
        latch.countDown();
    }
}
