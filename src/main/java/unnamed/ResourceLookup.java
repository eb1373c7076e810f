package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Resources keyed by their int id; find gives null for an unknown id.
 */
public final class ResourceLookup {
    /**
     * It is static, so entries stay for the life of the process unless removed.
     */
    public static final Map<Integer, Object> resources = new HashMap<>();

    public static Object find(int id) {
        return resources.get(id);
    }
}
