package unnamed;

/** Told of a memory cache's hits, misses and puts. */
public interface CacheListener {
    void onPut();

    void onMiss();

    /**
     * key is the entry that was found.
     */
    void onHit(Object key);
}
