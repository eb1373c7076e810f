package unnamed;

/** Picks cache entries by key. */
public interface CacheKey2<K> {
    /**
     * True when the entry under key should be picked.
     */
    boolean apply(K key);
}
