package unnamed;

/**
 * Makes the value reference of an EntryMap entry for a key and its value.
 */
public interface EntryFactory<K, R> {
    /**
     * The value arrives as an Object, so the factory decides how its reference holds it.
     */
    R create(K key, Object value);
}
