/*
 * An ArrayMap that caches its hash code until the contents change. hashCode computes the hash only
 * when the cache is 0, and clear, put, putAll, removeAt and setValueAt each reset it to 0 before
 * changing the map.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachedArrayMap<K, V> extends ArrayMap<K, V> {
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        int currentHash = cachedHash;
        // Zero doubles as "not computed", so a map whose real hash is 0, such as an empty one,
        // recomputes it on every call.
        if(currentHash == 0) {
            this.cachedHash = currentHash = super.hashCode();
        }

        return currentHash;
    }

    @Override
    public final V put(K k, V v) {
        // Reset before delegating, so the cache is stale-free even if the superclass call throws
        // after changing the map.
        this.cachedHash = 0;
        return super.put(k, v);
    }

    @Override
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final V removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final V setValueAt(int i, V v) {
        this.cachedHash = 0;
        return super.setValueAt(i, v);
    }
}
