package unnamed;

import com.facebook.imagepipeline.cache.ValueDescriptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map in least-recently-added order that counts its entries and their total size in bytes (by
 * the weigher). The map is guarded by this.
 */
public class LruMap<K, V> {
    public final ValueDescriptor<V> weigher;
    public final LinkedHashMap<K, V> map = new LinkedHashMap<>();
    /**
     * The sum of sizeOf over all values, kept in step only by put, remove and removeAll.
     */
    public int sizeInBytes;

    public LruMap(ValueDescriptor<V> weigher) {
        this.weigher = weigher;
    }

    public synchronized int getCount() {
        return map.size();
    }

    public synchronized int getSizeInBytes() {
        return sizeInBytes;
    }

    /** Adds the value under key, last in order; returns the value it replaced. */
    public synchronized V put(K key, V value) {
        // Removing first moves a replaced key to the end; a plain put would keep its old
        // LinkedHashMap position.
        V old = map.remove(key);
        // A new key has no old value, and sizeOf(null) is 0. Replacing 100 bytes with 40 takes the
        // total from 100 to 40.
        sizeInBytes -= sizeOf(old);
        map.put(key, value);
        sizeInBytes += sizeOf(value);
        return old;
    }

    /** Removes the key's value and returns it (null if none). */
    public synchronized V remove(K key) {
        // An absent key returns null and leaves the total unchanged.
        V old = map.remove(key);
        sizeInBytes -= sizeOf(old);
        return old;
    }

    /** The values whose keys the predicate matches, in order. */
    public synchronized ArrayList<V> getMatchingEntries(CacheKey2<K> predicate) {
        ArrayList<V> matching = new ArrayList<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            // A null predicate matches every key.
            if (predicate == null || predicate.apply(entry.getKey())) {
                matching.add(entry.getValue());
            }
        }
        return matching;
    }

    /** Removes the values whose keys the predicate matches (all with a null predicate) and returns them. */
    public synchronized ArrayList<V> removeAll(CacheKey2<K> predicate) {
        ArrayList<V> removed = new ArrayList<>();
        Iterator<Map.Entry<K, V>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            if (predicate == null || predicate.apply(entry.getKey())) {
                removed.add(entry.getValue());
                sizeInBytes -= sizeOf(entry.getValue());
                // Removing through the iterator avoids a ConcurrentModificationException from the
                // loop.
                iterator.remove();
            }
        }
        return removed;
    }

    /**
     * A null value weighs 0, so the weigher is never called with null.
     */
    public int sizeOf(V value) {
        return value == null ? 0 : weigher.getSizeInBytes(value);
    }
}
