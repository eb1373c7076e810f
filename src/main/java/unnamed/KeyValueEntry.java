/*
 * The key is fixed at construction, while the value can be replaced in place.
 */
package unnamed;

/** A map entry holding its key and value. */
public class KeyValueEntry<K, V> extends AbstractMapEntry<K, V> {
    public final K key;
    public V value;

    public KeyValueEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V value) {
        // setValue returns the value it replaced, as Map.Entry requires.
        V old = this.value;
        this.value = value;
        return old;
    }
}
