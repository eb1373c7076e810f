/*
 * A reference-counted in-memory cache. It keeps every entry in cachedEntries and, in
 * exclusiveEntries, the subset that no client reference currently holds; trim evicts only from
 * that subset. cache and get hand out CloseableReferences whose releaser lowers the entry's count
 * and, at zero, moves the entry into the exclusive set. Entries taken out of the cache are flagged
 * isOrphaned, and the cache's own value reference is closed once such an entry's count is zero.
 * Limits come from params, which is refreshed from the supplier at most once per check interval.
 * trim runs after each change, and closing and listener calls are made outside the lock.
 */
package unnamed;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.ValueDescriptor;

import com.facebook.common.references.CloseableReference;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class ReferenceCountedCache<K, V> implements Cache<K, V>, MemoryTrimmable {
    /**
     * Every live entry, whether in use or not; in-use figures are this map's count and bytes minus
     * those of exclusiveEntries.
     */
    public final LruMap<K, Entry<K, V>> cachedEntries;
    /**
     * Entries with refCount 0 that are still cached; trim evicts from here in the map's key
     * iteration order.
     */
    public final LruMap<K, Entry<K, V>> exclusiveEntries;

    public CacheParams params;
    /**
     * Uptime in milliseconds of the last params fetch, compared with paramsCheckIntervalMs by
     * updateParams.
     */
    public long lastParamsUpdateMs;

    public final Supplier<CacheParams> paramsSupplier;
    public final ValueDescriptor<V> valueDescriptor;

    public ReferenceCountedCache(
            final ValueDescriptor<V> valueDescriptor,
            final CacheConfig cacheConfig,
            final Supplier<CacheParams> paramsSupplier) {
        new WeakHashMap<>();
        this.valueDescriptor = valueDescriptor;
        this.exclusiveEntries = new LruMap<>(new EntryWeigher(this, valueDescriptor));
        this.cachedEntries = new LruMap<>(new EntryWeigher(this, valueDescriptor));
        this.paramsSupplier = paramsSupplier;
        this.params = paramsSupplier.get();
        this.lastParamsUpdateMs = SystemClock.uptimeMillis();
    }

    public interface ExclusivityListener<K> {
        void onExclusivityChanged(final K key, boolean isExclusive);
    }

    public interface CacheConfig {}

    public static class Entry<K, V> {
        public final K key;
        public final CloseableReference<V> valueRef;
        public final @Nullable
        ExclusivityListener<K> listener;
        /**
         * Number of client references handed out by createReference and not yet released.
         */
        public int refCount;
        /**
         * Set once by markPinned when the entry leaves the cache. After that, createReference
         * refuses the entry, and its value is closed when refCount reaches 0.
         */
        public boolean isOrphaned;

        public Entry(K key, CloseableReference<V> valueRef, @Nullable ExclusivityListener<K> listener) {
            this.key = Preconditions.checkNotNull(key);
            // The entry holds its own clone of the reference, so the caller keeps its own and must
            // close it. checkNotNull fails if the passed reference could not be cloned.
            this.valueRef = Preconditions.checkNotNull(CloseableReference.cloneOrNull(valueRef));
            this.refCount = 0;
            this.isOrphaned = false;
            this.listener = listener;
        }
    }

    @Override
    @Nullable
    public CloseableReference<V> cache(K key, CloseableReference<V> valueRef) {
        Entry<K, V> oldExclusive;
        CloseableReference<V> oldValueRef;
        CloseableReference<V> clientRef = null;

        key = Preconditions.checkNotNull(key);
        valueRef = Preconditions.checkNotNull(valueRef);
        updateParams();

        boolean canCache;
        synchronized (this) {
            // Remove any entry with the same key from the exclusive set.
            oldExclusive = exclusiveEntries.remove(key);

            // If there is currently an entry in the cached set, remove it
            // now and prepare to delete it.
            Entry<K, V> oldCached = cachedEntries.remove(key);
            oldValueRef = null;
            if (oldCached != null) {
                // The replaced entry is flagged so that its value is closed either now, if no
                // client holds it, or by the last client release.
                markPinned(oldCached);
                oldValueRef = getReleasableValue(oldCached);
            }

            // Make sure we will be able to cache this entry
            V value = valueRef.get();
            int valueSize = valueDescriptor.getSizeInBytes(value);
            // Each test compares against a limit minus the new value. With maxCacheEntries 10 and
            // 9 in use, 9 <= 9 passes. With maxCacheSize 100, 70 bytes in use and a 30-byte value,
            // 70 <= 70 passes, while a 31-byte value fails.
            canCache =
                    valueSize <= params.maxCacheEntrySize &&
                            getInUseCount() <= params.maxCacheEntries - 1 &&
                            getInUseSizeInBytes() <= params.maxCacheSize - valueSize;

            // When a limit fails nothing is stored and null is returned, but any old entry for the
            // key has still been removed.
            if (canCache) {
                // Add a new non-exclusive entry with the provided value.
                Entry<K, V> newCached = new Entry<>(key, valueRef, null);
                cachedEntries.put(key, newCached);
                // The new entry goes straight into cachedEntries with refCount 1 from this client
                // reference, so it starts out in use and not exclusive.
                clientRef = createReference(newCached);
            }
        }

        // Do everything that can run off the lock.
        CloseableReference.closeSafely(oldValueRef);
        // An entry pulled from the exclusive set is no longer exclusive, so its listener is told
        // false.
        notifyListener(oldExclusive);
        trim();

        return clientRef;
    }

    @Override
    public int removeMatching(CacheKey2<K> matcher) {
        ArrayList<Entry<K, V>> oldExclusive;
        ArrayList<Entry<K, V>> oldCached;

        synchronized (this) {
            // Matching exclusive entries are also in cachedEntries, so oldCached covers them.
            // closeAll tells their listeners false, and the returned count is the number of
            // removed cached entries.
            oldExclusive = exclusiveEntries.removeAll(matcher);
            oldCached = cachedEntries.removeAll(matcher);
            markAllPinned(oldCached);
        }

        releaseAll(oldCached);
        closeAll(oldExclusive);
        updateParams();
        trim();
        return oldCached.size();
    }

    @Override
    public synchronized boolean containsMatching(CacheKey2<K> matcher) {
        // Looks only at cachedEntries, which also holds every exclusive entry.
        return !cachedEntries.getMatchingEntries(matcher).isEmpty();
    }

    public synchronized int getInUseCount() {
        return cachedEntries.getCount() - exclusiveEntries.getCount();
    }

    public synchronized int getInUseSizeInBytes() {
        return cachedEntries.getSizeInBytes() - exclusiveEntries.getSizeInBytes();
    }

    public static <K, V> void notifyListener(Entry<K, V> oldExclusive) {
        if (oldExclusive != null && oldExclusive.listener != null) {
            oldExclusive.listener.onExclusivityChanged(oldExclusive.key, false);
        }
    }

    @Override
    public @Nullable
    CloseableReference<V> get(K key) {
        key = Preconditions.checkNotNull(key);
        Entry<K, V> oldExclusive;
        CloseableReference<V> clientRef = null;

        synchronized (this) {
            // Remove any entry with the same key from the exclusive set.
            oldExclusive = exclusiveEntries.remove(key);

            Entry<K, V> entry;
            synchronized (cachedEntries) {
                entry = cachedEntries.map.get(key);
            }
            if (entry != null) {
                clientRef = createReference(entry);
            }
        }

        notifyListener(oldExclusive);
        updateParams();
        trim();
        return clientRef;
    }

    public final synchronized void markPinned(Entry<K, V> entry) {
        Preconditions.checkNotNull(entry);
        // An entry may be flagged only once; a second call fails the state check.
        Preconditions.checkState(!entry.isOrphaned);
        entry.isOrphaned = true;
    }

    public final synchronized void markAllPinned(@Nullable ArrayList<Entry<K, V>> entries) {
        if (entries != null) {
            for (Entry<K, V> entry : entries) {
                markPinned(entry);
            }
        }
    }

    public final void releaseAll(@Nullable ArrayList<Entry<K, V>> oldCached) {
        if (oldCached != null) {
            for (Entry<K, V> oldEntry : oldCached) {
                CloseableReference.closeSafely(getReleasableValue(oldEntry));
            }
        }
    }

    public final void trim() {
        ArrayList<Entry<K, V>> oldEntries;

        synchronized (this) {
            // Extremely greedy algorithm for ensuring that the cache's LRU size is below the
            // specified max size and below the specified max count.
            oldEntries =
                    getEntriesToEvict(
                            Math.min(params.maxEvictionQueueEntries, params.maxCacheEntries - getInUseCount()),
                            Math.min(params.maxEvictionQueueSize, params.maxCacheSize - getInUseSizeInBytes()));

            // Evicted entries all had refCount 0, so after flagging, releaseAll closes each
            // cache-held value and closeAll tells each listener false.
            markAllPinned(oldEntries);
        }

        releaseAll(oldEntries);
        closeAll(oldEntries);
    }

    public final void closeAll(@Nullable ArrayList<Entry<K, V>> oldEntries) {
        if (oldEntries != null) {
            for (Entry<K, V> oldEntry : oldEntries) {
                notifyListener(oldEntry);
            }
        }
    }

    public final synchronized void updateParams() {
        // Refreshes at most once per interval: with the last fetch at 1000 ms and a 5000 ms
        // interval, every call is skipped until uptime reaches 6000 ms.
        if ((lastParamsUpdateMs + params.paramsCheckIntervalMs) > SystemClock.uptimeMillis()) {
            return;
        }
        lastParamsUpdateMs = SystemClock.uptimeMillis();
        params = paramsSupplier.get();
    }

    public final synchronized CloseableReference<V> createReference(final Entry<K, V> entry) {
        synchronized (this) {
            // A flagged entry is already out of the cache and must not gain clients.
            Preconditions.checkState(!entry.isOrphaned);
            entry.refCount++;
        }
        // The client reference wraps the same value with its own releaser, so closing it runs the
        // releaser instead of closing the entry's valueRef.
        return CloseableReference.of(
                entry.valueRef.get(),
                new ValueReleaser<V>() {
                    @Override
                    public void release(V unused) {
                        boolean valueCaptured;
                        CloseableReference<V> valueToClose;

                        synchronized (ReferenceCountedCache.this) {
                            synchronized (ReferenceCountedCache.this) {
                                Preconditions.checkState(entry.refCount > 0);
                                entry.refCount--;
                            }

                            synchronized (ReferenceCountedCache.this) {
                                // The last release of a still-cached entry makes it exclusive and
                                // so evictable. For a flagged entry, getReleasableValue then
                                // returns the cache's reference, and the value is closed.
                                if (!entry.isOrphaned && entry.refCount == 0) {
                                    // No client holds it any more: it becomes exclusive
                                    exclusiveEntries.put(entry.key, entry);
                                    valueCaptured = true;
                                } else {
                                    valueCaptured = false;
                                }
                            }

                            valueToClose = getReleasableValue(entry);
                        }

                        CloseableReference.closeSafely(valueToClose);

                        // The listener is told true only when this release put the entry into the
                        // exclusive set.
                        ExclusivityListener<K> listener = valueCaptured ? entry.listener : null;
                        if (listener != null) {
                            listener.onExclusivityChanged(entry.key, true);
                        }
                        updateParams();
                        trim();
                    }
                });
    }

    public final synchronized CloseableReference<V> getReleasableValue(Entry<K, V> entry) {
        Preconditions.checkNotNull(entry);
        CloseableReference<V> valueRef = null;

        // Only a flagged entry with no clients gives up its reference; otherwise null is returned
        // and closing is left to the last release.
        if (entry.isOrphaned && entry.refCount == 0) {
            valueRef = entry.valueRef;
        }

        return valueRef;
    }

    @Nullable
    public final synchronized ArrayList<Entry<K, V>> getEntriesToEvict(int maxCacheCount,
                                                                       int maxCacheSize) {
        // Negative budgets, as when in-use entries exceed the limits, are clamped to 0, so every
        // exclusive entry becomes a candidate.
        maxCacheCount = Math.max(maxCacheCount, 0);
        maxCacheSize = Math.max(maxCacheSize, 0);

        // Returns null when nothing needs evicting; markAllPinned, releaseAll and closeAll each
        // treat null as no entries.
        if (exclusiveEntries.getCount() <= maxCacheCount
                && exclusiveEntries.getSizeInBytes() <= maxCacheSize) {
            return null;
        }

        ArrayList<Entry<K, V>> oldEntries = new ArrayList<>();

        while (exclusiveEntries.getCount() > maxCacheCount
                || exclusiveEntries.getSizeInBytes() > maxCacheSize) {
            K key;
            synchronized (exclusiveEntries) {
                if (exclusiveEntries.map.isEmpty()) {
                    key = null;
                } else {
                    // The first key in the map's iteration order is the next entry to evict.
                    key = exclusiveEntries.map.keySet().iterator().next();
                }
            }
            exclusiveEntries.remove(key);
            // Exclusive entries are also cached, so removing the key from cachedEntries yields the
            // entry to flag and close.
            oldEntries.add(cachedEntries.remove(key));
        }

        return oldEntries;
    }

}
