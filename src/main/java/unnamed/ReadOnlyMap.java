package unnamed;

import java.util.AbstractMap;

/** An immutable map. */
public abstract class ReadOnlyMap<K, V> extends AbstractMap<K, V> {
}
