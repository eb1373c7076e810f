/*
 * Associates a list of throwables with each throwable through Reference keys registered with a
 * queue, and at the start of each call purges the keys whose throwable has been collected.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableSuppressionCache {
    public final ConcurrentHashMap<WeakKey, List<Throwable>> suppressedExceptions = new ConcurrentHashMap(16, 0.75F, 10);
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    public final List<Throwable> getOrCreateSuppressed(Throwable throwable, boolean createIfAbsent) {
        // Reap queue first.
        for (Reference reference = referenceQueue.poll(); reference != null; reference = referenceQueue.poll()) {
            suppressedExceptions.remove(reference);
        }

        // Lookup key built without the queue, so it is never enqueued after use.
        Reference<Throwable> key = new WeakKey(throwable, null);

        List<Throwable> suppressed = suppressedExceptions.get(key);
        if (!createIfAbsent) {
            return suppressed;
        }

        if (suppressed != null) {
            return suppressed;
        }
        Vector<Throwable> newSuppressed = new Vector<>(2);

        // putIfAbsent settles races: if another thread stored a list first, that list is returned
        // instead of this one.
        suppressed = suppressedExceptions.putIfAbsent(new WeakKey(throwable, referenceQueue), newSuppressed);
        if (suppressed == null) {
            return newSuppressed;
        }

        return suppressed;
    }
}
