package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map field's value: an insertion-ordered map that can be frozen (isMutable false). */
public final class MapField<K, V> extends LinkedHashMap<K, V> {
    /**
     * Every new map starts true, including the copies mutableCopy makes.
     */
    public boolean isMutable = true;

    public MapField() {
    }

    public MapField(Map<K, V> map) {
        super(map);
    }

    /** A mutable copy of this map. */
    public MapField<K, V> mutableCopy() {
        // A shallow copy that shares keys and values with this map and starts mutable.
        return isEmpty() ? new MapField<K, V>() : new MapField<K, V>(this);
    }

    /** Throws when the map is frozen. */
    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
