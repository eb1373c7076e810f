/*
 * Decorator that forwards each Cache call to a delegate and reports put, hit and miss events to a
 * CacheListener; sizeOf and contains pass through without any report.
 */
package unnamed;

import com.facebook.common.references.CloseableReference;

public class ListenedCache<K, V> implements Cache<K, V> {

    public final Cache<K, V> delegate;
    public final CacheListener listener;

    public ListenedCache(Cache<K, V> delegate, CacheListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public CloseableReference<V> put(K key, CloseableReference<V> closeableReference) {
        // The listener is told before the delegate runs, so onPut fires even if the delegate's put
        // then throws.
        listener.onPut();
        return delegate.put(key, closeableReference);
    }

    @Override
    public int sizeOf(CacheKey2<K> cacheKey) {
        return delegate.sizeOf(cacheKey);
    }

    @Override
    public boolean contains(CacheKey2<K> cacheKey) {
        return delegate.contains(cacheKey);
    }

    @Override
    public CloseableReference<V> get(K key) {
        CloseableReference<V> closeableReference = delegate.get(key);

        // A null reference from the delegate counts as a miss; a hit passes the key to the
        // listener.
        if (closeableReference == null) {
            listener.onMiss();
        } else {
            listener.onHit(key);
        }
        return closeableReference;
    }
}
