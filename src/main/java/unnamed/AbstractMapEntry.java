/*
 * Supplies equals, hashCode and toString for a Map.Entry, reading the key by casting this to
 * KeyValueEntry and the value through the abstract getValue, so any subclass must also be a
 * KeyValueEntry.
 */
package unnamed;

import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override 
    public abstract V getValue();

    // the key is held by the concrete KeyValueEntry subclass
    @Override 
    public boolean equals(@NullableDecl Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
            // Two entries are equal only when both keys and both values match under
            // Providers.equal; a non-entry argument or null gives false.
            return Providers.equal(((KeyValueEntry) this).key, that.getKey())
                    && Providers.equal(getValue(), that.getValue());
        }
        return false;
    }

    @Override 
    public int hashCode() {
        Object k = ((KeyValueEntry) this).key;
        V v = getValue();
        // XOR of the key and value hashes, with 0 standing in for a null side, which is the hash
        // rule Map.Entry defines.
        return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
    }

    
    @Override 
    public String toString() {
        String k = String.valueOf(((KeyValueEntry) this).key);
        String vString = String.valueOf(getValue());
        // For key "a" and value 1 this gives "a=1", with 3 (1 + 1 + 1) passed as the summed
        // length.
        return ViewUtils2.concat4(k.length() + 1 + vString.length(), k, "=", vString);
    }
}
