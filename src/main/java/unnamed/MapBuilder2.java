package unnamed;

import java.util.Collections;
import java.util.Map;

/** Small maps for producers' extra event data. */
public final class MapBuilder2 {
    private MapBuilder2() {
    }

    /** An unmodifiable map of the one entry. */
    public static <K, V> Map<K, V> of(K key, V value) {
        // Unmodifiable, so put or remove throws; a null key or value is allowed.
        return Collections.singletonMap(key, value);
    }
}
