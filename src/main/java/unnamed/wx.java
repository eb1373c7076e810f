/*
 * One-shot map builder. b adds entries and returns the builder for chaining. a hands out the map
 * once and then disables both methods, so any later call throws IllegalStateException. The owner
 * argument is ignored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class wx<K, V> {
    public Map a = new HashMap();
    public boolean b = true;

    public wx(vx owner) {
    }

    public Map<K, V> a() {
        if (!this.b) {
            throw new IllegalStateException("Underlying map has already been built");
        } else {
            this.b = false;
            return this.a;
        }
    }

    public wx<K, V> b(K key, V value) {
        if (!this.b) {
            throw new IllegalStateException("Underlying map has already been built");
        } else {
            this.a.put(key, value);
            return this;
        }
    }
}
