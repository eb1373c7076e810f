package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries keyed by their int code; find gives null for an unknown code.
 */
public final class CodeRegistry {
    public static final CodeRegistry DEFAULT = new CodeRegistry();

    /**
     * A plain, unsynchronized HashMap, and DEFAULT shares it with every caller.
     */
    public final Map<Integer, Object> entries = new HashMap<>();

    public Object find(int code) {
        // The code is boxed. A code mapped to null also gives null.
        return entries.get(code);
    }
}
