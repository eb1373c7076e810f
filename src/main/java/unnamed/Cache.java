package unnamed;

import com.facebook.common.references.CloseableReference;

/**
 * A memory cache of closeable references by key. Its caches name some operations twice
 * (put/cache, sizeOf/removeMatching, contains/containsMatching): each implements one name of a
 * pair, and the other calls it.
 */
public interface Cache<K, V> {
    /** Caches the value under key; returns the reference the cache holds, or null when it won't. */
    default CloseableReference<V> put(K key, CloseableReference<V> valueRef) {
        // Each default calls its pair, so an implementation must override one name of each pair or
        // the calls never end.
        return cache(key, valueRef);
    }

    /** put, under the name the cache consumers call. */
    default CloseableReference<V> cache(K key, CloseableReference<V> valueRef) {
        return put(key, valueRef);
    }

    /** How many entries the predicate matches. */
    default int sizeOf(CacheKey2<K> predicate) {
        return removeMatching(predicate);
    }

    /** sizeOf, under the counting cache's name (it removes the matching entries). */
    default int removeMatching(CacheKey2<K> predicate) {
        return sizeOf(predicate);
    }

    /** Whether any entry matches the predicate. */
    default boolean contains(CacheKey2<K> predicate) {
        return containsMatching(predicate);
    }

    /** contains, under the counting cache's name. */
    default boolean containsMatching(CacheKey2<K> predicate) {
        return contains(predicate);
    }

    /**
     * Null on a miss; a non-null reference is the caller's to close.
     */
    CloseableReference<V> get(K key);
}
