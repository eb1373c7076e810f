package unnamed;

import com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener;
import com.facebook.react.common.LongArray;
import com.facebook.react.uimanager.debug.NotThreadSafeViewHierarchyUpdateDebugListener;

/**
 * Records when the bridge went idle or busy and when view hierarchy updates were enqueued and
 * finished (System.nanoTime(), in order), for FrameRateMonitor to look up per frame window.
 * Callers hold the instance's lock while reading or changing the lists.
 */
public class FrameSampler implements NotThreadSafeBridgeIdleDebugListener, NotThreadSafeViewHierarchyUpdateDebugListener {

    /**
     * 20 is only the starting capacity; LongArray grows as events arrive.
     */
    public final LongArray idleEvents = LongArray.createWithInitialCapacity(20);
    public final LongArray busyEvents = LongArray.createWithInitialCapacity(20);
    public final LongArray updateEnqueuedEvents = LongArray.createWithInitialCapacity(20);
    public final LongArray updateFinishedEvents = LongArray.createWithInitialCapacity(20);
    /** Whether the bridge was idle at the last frame looked at. */
    public boolean wasIdle = true;

    /**
     * synchronized on the instance, the same lock readers hold while scanning.
     */
    @Override
    public synchronized void onTransitionToBridgeIdle() {
        idleEvents.add(System.nanoTime());
    }

    @Override
    public synchronized void onTransitionToBridgeBusy() {
        busyEvents.add(System.nanoTime());
    }

    @Override
    public synchronized void onBridgeDestroyed() {
    }

    @Override
    public synchronized void onViewHierarchyUpdateEnqueued() {
        updateEnqueuedEvents.add(System.nanoTime());
    }

    @Override
    public synchronized void onViewHierarchyUpdateFinished() {
        updateFinishedEvents.add(System.nanoTime());
    }

    /** Whether an event lies in [start, end). */
    public static boolean hasEventBetween(LongArray events, long start, long end) {
        // No early exit past end here; the scan stops only at the first hit.
        for (int i = 0; i < events.size(); i++) {
            long time = events.get(i);
            if (time >= start && time < end) {
                return true;
            }
        }
        return false;
    }

    /** The last event in [start, end), or -1 if none. */
    public static long lastEventBetween(LongArray events, long start, long end) {
        long last = -1;
        for (int i = 0; i < events.size(); i++) {
            long time = events.get(i);
            if (time >= start && time < end) {
                last = time;
            } else if (time >= end) {
                break;
            }
        }
        return last;
    }

    /** Drops the events before end. */
    public static void cleanUp(LongArray events, long end) {
        int size = events.size();
        int old = 0;
        // Counting every event below end gives a prefix length only because the list is sorted.
        for (int i = 0; i < size; i++) {
            if (events.get(i) < end) {
                old++;
            }
        }
        if (old > 0) {
            // Example: size 5 and old 2 move items 2..4 to 0..2, then dropTail removes the last 2.
            for (int i = 0; i < size - old; i++) {
                events.set(i, events.get(i + old));
            }
            events.dropTail(old);
        }
    }
}
