package unnamed;

/**
 * Loads a stored value by key.
 */
public interface ValueLoader {
    /**
     * Returns Object, so the caller casts to the stored type.
     */
    Object getValue(String key);
}
