/*
 * Queue of values waiting for reuse, paired with a counter, currentSize, that release and
 * decrementCount lower. poll takes a queued value and returns null when the queue is empty.
 * release queues the value and lowers the counter. The counter never goes below zero:
 * decrementCount throws at zero, and release either throws or logs there.
 */
package unnamed;

import com.facebook.common.logging.FLog;

import com.facebook.common.internal.Preconditions;

import java.util.LinkedList;
import java.util.Queue;

public class ValueBucket<V> {
    public final int maxSize;
    public int currentSize;
    public final int minSize;
    public final boolean allowsReuse;
    public final Queue<V> queue;

    /**
     * Requires maxSize above 0 and non-negative minSize and currentSize; otherwise checkState
     * throws IllegalStateException.
     */
    public ValueBucket(final int maxSize, final int minSize, final int currentSize, final boolean allowsReuse) {
        Preconditions.checkState(maxSize > 0);
        Preconditions.checkState(minSize >= 0);
        Preconditions.checkState(currentSize >= 0);
        this.maxSize = maxSize;
        this.minSize = minSize;
        this.queue = new LinkedList();
        this.currentSize = currentSize;
        this.allowsReuse = allowsReuse;
    }

    public void add(final V value) {
        // Queues the value without changing currentSize, unlike release.
        this.queue.add(value);
    }

    public void decrementCount() {
        Preconditions.checkState(this.currentSize > 0);
        --this.currentSize;
    }

    public V poll() {
        return this.queue.poll();
    }

    public void release(final V value) {
        boolean otherwise = false;
        // With allowsReuse, releasing at a zero count throws IllegalStateException; without it,
        // the value is logged and dropped instead of queued.
        if (this.allowsReuse) {
            Preconditions.checkState(this.currentSize > 0 ? true : otherwise);
            --this.currentSize;
            this.add(value);
        } else if (this.currentSize > 0) {
            --this.currentSize;
            this.add(value);
        } else {
            FLog.e("BUCKET", "Tried to release value %s from an empty bucket!", value);
        }

    }
}
