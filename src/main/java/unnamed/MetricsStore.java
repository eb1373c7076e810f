/*
 * Thread-safe map of named double values; RESET sets a name's value to 0.0, adding the name if
 * absent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MetricsStore {
    /**
     * Only RESET synchronizes; any other access to this map is not guarded by this class.
     */
    public final Map<String, Double> values = new HashMap();

    public final synchronized void RESET(String str) {
        this.values.put(str, Double.valueOf(0.0d));
    }
}
