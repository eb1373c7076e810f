package unnamed;

import java.util.Map;

/**
 * Holds a two-level map of strings.
 */
public final class StringTable {
    public final Map<String, Map<String, String>> table;

    /**
     * Keeps the given map itself, so later changes by the caller show through.
     */
    public StringTable(Map<String, Map<String, String>> table) {
        this.table = table;
    }
}
