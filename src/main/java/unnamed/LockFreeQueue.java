/*
 * Lock-free queue front end that holds its current LockFreeQueueCore segment in _cur. When a
 * segment reports it can no longer serve a call, _cur is swung to the core's next segment with
 * compare-and-set and the call is retried on whatever segment is current. A failed CAS only means
 * another thread already advanced _cur. The first segment is created with size 8, and
 * singleConsumer is passed through to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lock-free queue base class
 */
public class LockFreeQueue<E> {

    public static final AtomicReferenceFieldUpdater CUR_UPDATER =
        AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    public volatile Object _cur;

    public LockFreeQueue(boolean singleConsumer) {
        _cur = new LockFreeQueueCore<>(8, singleConsumer);
    }

    public final boolean addLast(E node) {
        while (true) {
            LockFreeQueueCore cur = (LockFreeQueueCore) _cur;
            int result = cur.addLast(node);
            // A code of 0 means the element was stored. A code of 1 advances to the next segment
            // and retries. A code of 2 makes addLast report false without retrying. Any other code
            // retries.
            switch (result) {
                case 0:
                    return true; // successfully added
                case 1:
                    CUR_UPDATER.compareAndSet(this, cur, cur.next());
                    continue; // retry
                case 2:
                    return false;
                default:
                    continue;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeQueueCore cur = (LockFreeQueueCore) _cur;
            // close keeps advancing past segments until one accepts the close, and returns when it
            // does.
            if (cur.close()) return; // already closed
            CUR_UPDATER.compareAndSet(this, cur, cur.next());
        }
    }

    public final int size() {
        long state = ((LockFreeQueueCore) _cur)._state;
        // The core's state packs the start index in bits 0–29 and the end index in bits 30–59.
        int startIndex = (int) ((state & 0x3fffffffL) >> 0);
        int endIndex = (int) ((state & 0xfffffffc0000000L) >> 30);
        // Masking the difference to 30 bits keeps the count right after wraparound. Example: a
        // start of 2^30−2 and an end of 3 give 5.
        return (endIndex - startIndex) & 0x3fffffff;
    }

    public final E removeFirst() {
        while (true) { // try to remove item from queue
            LockFreeQueueCore cur = (LockFreeQueueCore) _cur;
            Object result = cur.removeFirstOrNull();
            // REMOVE_FROZEN is the only value that triggers an advance and retry. Every other
            // value, including null, is returned to the caller.
            if (result != LockFreeQueueCore.REMOVE_FROZEN) return (E) result;
            CUR_UPDATER.compareAndSet(this, cur, cur.next()); // try to help
        }
    }
}
