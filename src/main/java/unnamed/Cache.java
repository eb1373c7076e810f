package unnamed;

import com.facebook.common.references.CloseableReference;

/** A memory cache of closeable references by key. */
public interface Cache<K, V> {
    /** Caches the value under key; returns the reference the cache holds, or null when it won't. */
    CloseableReference<V> put(K key, CloseableReference<V> valueRef);

    /** How many entries the predicate matches. */
    int sizeOf(CacheKey2<K> predicate);

    /** Whether any entry matches the predicate. */
    boolean contains(CacheKey2<K> predicate);

    CloseableReference<V> get(K key);
}
