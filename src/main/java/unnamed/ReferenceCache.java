package unnamed;

import com.facebook.common.logging.FLog;

import com.facebook.common.internal.Preconditions;

import com.facebook.common.references.CloseableReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReferenceCache {
    public static final Class<?> TAG = ReferenceCache.class;
    public Map<CacheKey3, EncodedImage> entries = new HashMap<>();

    /**
     * Entries are copied and the map cleared under the lock, but buffers are closed outside it.
     * Null images are skipped.
     */
    public void clearAll() {
        ArrayList elementsToDiscard;
        synchronized (this) {
            elementsToDiscard = new ArrayList<>(entries.values());
            entries.clear();
        }
        for (int i = 0; i < elementsToDiscard.size(); ++i) {
            EncodedImage image = (EncodedImage) elementsToDiscard.get(i);
            if (image != null) {
                CloseableReference.closeSafely(image.mPooledByteBufferRef);
            }
        }
    }

    /**
     * Returns a clone that the caller must close, or null. A null key throws NullPointerException.
     * An entry that is no longer valid is evicted and logged instead of returned.
     */
    public synchronized EncodedImage get(CacheKey3 cacheKey3) {
        if (cacheKey3 == null) {
            throw null;
        }
        EncodedImage image = this.entries.get(cacheKey3);
        if (image == null) {
            return null;
        } else {
            // Locking the image keeps the validity check and the clone together.
            synchronized (image) {
                if (EncodedImage.isValid(image)) {
                    return EncodedImage.cloneOrNull(image);
                }
                this.entries.remove(cacheKey3);
                FLog.w(TAG, "Found closed reference %d for key %s (%d)", new Object[]{Integer.valueOf(System.identityHashCode(image)), cacheKey3.getUriString(), Integer.valueOf(System.identityHashCode(cacheKey3))});
                return null;
            }
        }
    }

    public final synchronized void logCount() {
        FLog.v(TAG, "Count = %d", new Object[]{this.entries.size()});
    }

    /**
     * Only the map removal holds the lock. A removed image is always closed, and the result says
     * whether it was still valid.
     */
    public boolean remove(CacheKey3 cacheKey3) {
        if (cacheKey3 == null) {
            throw null;
        } else {
            EncodedImage image;
            synchronized (this) {
                image = (EncodedImage) this.entries.remove(cacheKey3);
            }
            if (image == null) {
                return false;
            } else {
                try {
                    return image.isValid();
                } finally {
                    image.close();
                }
            }
        }
    }

    /**
     * Removes the entry only when both images wrap the identical underlying buffer. Both buffer
     * references taken here and oldImage are closed on every path.
     */
    public synchronized boolean replaceIfSame(CacheKey3 key, EncodedImage newImage) {
        if (key == null) {
            throw null;
        } else if (newImage == null) {
            throw null;
        } else {
            // newImage must be valid; null arguments throw NullPointerException.
            Preconditions.checkArgument(EncodedImage.isValid(newImage));
            EncodedImage oldImage = this.entries.get(key);
            if (oldImage == null) {
                return false;
            } else {
                CloseableReference oldReference = oldImage.getByteBufferRef();
                CloseableReference newReference = newImage.getByteBufferRef();

                try {
                    if (oldReference != null && newReference != null && oldReference.get() == newReference.get()) {
                        this.entries.remove(key);
                        logCount();
                        return true;
                    } else {
                        return false;
                    }
                } finally {
                    CloseableReference.closeSafely(newReference);
                    CloseableReference.closeSafely(oldReference);
                    oldImage.close();
                }
            }
        }
    }
}
