/*
 * Bucket that holds its values only through soft references, so the garbage collector may reclaim
 * them under memory pressure. add wraps each value in a holder with three soft references and
 * queues the holder. poll takes the oldest holder, reads the value from the first reference,
 * clears all three and returns the holder to a LinkedList for reuse by the next add. A value
 * collected while queued polls as null.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.LinkedList;

public class SoftReferencePool<V> extends ValueBucket<V> {
    public LinkedList<TripleSoftReference<V>> pool;

    public SoftReferencePool(int itemSize, int maxLength, int inUseLength) {
        super(itemSize, maxLength, inUseLength, false);
        this.pool = new LinkedList<>();
    }

    @Override
    public void add(V value) {
        // Reuses a holder emptied by poll when one is available, so steady add and poll cycles
        // allocate no new holders.
        TripleSoftReference holder = this.pool.poll();
        if (holder == null) {
            holder = new TripleSoftReference();
        }
        // All three references point to the same value; only the first is read back in poll.
        holder.first = new SoftReference<>(value);
        holder.second = new SoftReference<>(value);
        holder.third = new SoftReference<>(value);
        // The bucket's queue holds the holders here, not the values.
        ((java.util.Queue) this.queue).add(holder);
    }

    @Override
    public V poll() {
        V value;
        SoftReference<V> firstReference;
        SoftReference<V> thirdReference;
        SoftReference<V> secondReference;
        // If the queue yields null, reading holder.first throws a NullPointerException.
        TripleSoftReference holder = (TripleSoftReference) this.queue.poll();
        if (holder.first == null) {
            firstReference = null;
        } else {
            firstReference = holder.first;
        }
        if (firstReference == null) {
            value = null;
        } else {
            // get returns null once the collector has cleared the reference, so a reclaimed value
            // polls as null.
            value = firstReference.get();
        }
        // Clearing every reference before pooling means a recycled holder keeps nothing from the
        // value it held.
        if (firstReference != null) {
            firstReference.clear();
            holder.first = null;
        }
        if (!(holder.second == null || (secondReference = holder.second) == null)) {
            secondReference.clear();
            holder.second = null;
        }
        if (!(holder.third == null || (thirdReference = holder.third) == null)) {
            thirdReference.clear();
            holder.third = null;
        }
        this.pool.add(holder);
        return value;
    }
}
