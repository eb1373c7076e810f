package unnamed;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;

import java.io.Closeable;

/**
 * An encoded image: its bytes in a pooled buffer, held by reference count. Each holder that
 * retains it closes it once; the bytes are released with the last close.
 */
public class Image implements Closeable {
    public final CloseableReference<PooledByteBuffer> bytesRef;
    /**
     * Starts at 1 for the creator; retain adds one and close takes one away.
     */
    public int holders = 1;

    /** Holds its own reference to the bytes; the caller keeps (and closes) the one it passed. */
    public Image(CloseableReference<PooledByteBuffer> bytesRef) {
        // cloneOrNull gives null for a null reference, and getSize then returns 0.
        this.bytesRef = CloseableReference.cloneOrNull(bytesRef);
    }

    /** One more holder. */
    public synchronized void retain() {
        holders++;
    }

    /** One holder fewer; the last releases the bytes. */
    @Override
    public void close() {
        boolean release;
        synchronized (this) {
            // Never goes below 0, so extra closes do nothing.
            release = holders > 0 && --holders == 0;
        }
        if (release) {
            // Runs outside the lock, and only for the close that brought the count to 0.
            CloseableReference.closeSafely(bytesRef);
        }
    }

    /** The number of encoded bytes (0 once released). */
    public synchronized int getSize() {
        return bytesRef != null && bytesRef.isValid() ? bytesRef.get().size() : 0;
    }
}
