package unnamed;

import java.util.Map;

/**
 * Library copy (protobuf's SmallSortedMap entry): one key/value pair held in the map's sorted list. Setting
 * a value goes through the owning map's mutability check. Ordered by key; equal to any Map.Entry with equal
 * key and value.
 */
public class MapEntry<K extends Comparable<K>, V> implements Map.Entry<K, V>, Comparable<MapEntry<K, V>> {
    public final SmallSortedMap<K, V> owner;
    public final K key;
    public V value;

    public MapEntry(SmallSortedMap<K, V> owner, Map.Entry<K, V> copy) {
        this(owner, copy.getKey(), copy.getValue());
    }

    public MapEntry(SmallSortedMap<K, V> owner, K key, V value) {
        this.owner = owner;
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
    public V setValue(V newValue) {
        // Checked first, so on a frozen map this throws before the value changes.
        owner.checkMutable();
        V oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public int compareTo(MapEntry<K, V> other) {
        // Orders by key alone; a null key here throws NullPointerException.
        return getKey().compareTo(other.getKey());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
        // Matches any Map.Entry with equal key and value, not only a MapEntry.
        return equals(key, other.getKey()) && equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        // Key hash XOR value hash, as Map.Entry requires, so equal entries from any map hash
        // alike.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    private static boolean equals(Object o1, Object o2) {
        // Two nulls are equal; null and non-null are not.
        return o1 == null ? o2 == null : o1.equals(o2);
    }
}
