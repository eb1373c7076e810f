package unnamed;

/**
 * Reads a map of flag names to values.
 */
public interface MapSource {
    /**
     * Returns Object, so callers cast it to the map they expect.
     */
    Object readMap();
}
