package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Map whose entries hold their values through references made by an EntryFactory (DefaultSoftPool is one).
 */
public class EntryMap<K, V> {
    public final EntryFactory<K, ValueRef<V>> entryFactory;
    public final ConcurrentHashMap<K, ValueRef<V>> entries;
    /** Passed as null by DefaultSoftPool, its only caller. */
    public final Object options;

    public EntryMap(EntryFactory<K, ValueRef<V>> entryFactory, int initialCapacity, Object options) {
        this.entryFactory = entryFactory;
        // Negative capacities become 0, since ConcurrentHashMap throws on a negative initial
        // capacity.
        this.entries = new ConcurrentHashMap<>(Math.max(initialCapacity, 0));
        this.options = options;
    }
}
