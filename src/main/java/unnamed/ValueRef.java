package unnamed;

/**
 * Reference to an entry's value in an EntryMap (DefaultSoftPool's entries hold their values through one).
 */
public interface ValueRef<V> {
    /**
     * Has no setter, so the value is only read through this reference.
     */
    V get();
}
