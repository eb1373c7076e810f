/*
 * Insertion-ordered map that can be frozen: a mutable flag guards every mutator the class
 * overrides, and the shared empty instance is frozen from the start. It rejects null keys and
 * values. Its equals and hashCode compare byte array values by content instead of by reference,
 * with hashOf as the shared hashing rule.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
    public static final ImmutableLinkedMap empty;
    public boolean mutable;

    static {
        ImmutableLinkedMap<Object, Object> immutableLinkedMap = new ImmutableLinkedMap<>();
        empty = immutableLinkedMap;
        immutableLinkedMap.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public ImmutableLinkedMap(Map<K, V> map) {
        super(map);
        this.mutable = true;
    }

    /**
     * Byte arrays hash by content, so equal contents give equal map hashes. InternalMessage values
     * are refused outright.
     */
    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            return ProtoUtil.bytesHashCode((byte[]) obj);
        }
        if (obj instanceof InternalMessage) {
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (isEmpty()) {
            // An empty map gives an unmodifiable empty set rather than a live view.
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            for (Map.Entry<K, V> entry : entrySet()) {
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                // Two byte arrays count as equal when their contents match, as Arrays.equals
                // checks element by element.
                boolean same = value instanceof byte[] && obj2 instanceof byte[]
                        ? Arrays.equals((byte[]) value, (byte[]) obj2) : value.equals(obj2);
                if (!same) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Summing key-xor-value hashes makes the result independent of insertion order, as the
            // Map contract requires.
            i += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return i;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // Every key and value is checked before super.putAll runs, so a single null leaves the map
        // unchanged.
        for (K next : map.keySet()) {
            ProtoUtil.checkNotNull(next);
            ProtoUtil.checkNotNull(map.get(next));
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    @Override
    public final V put(K k, V v) {
        checkMutable();
        ProtoUtil.checkNotNull(k);
        if (v == null) {
            // throw null raises a NullPointerException, so null values are rejected just like null
            // keys.
            throw null;
        }
        return super.put(k, v);
    }
}
