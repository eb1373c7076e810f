package unnamed;

import java.util.Map;

/**
 * Receives the remote configuration values, keyed by RemoteConfigKey.key; the map is empty when
 * the fetch failed.
 */
public interface RemoteConfigListener {
    /**
     * A failed fetch gives no values, so absent keys must be handled.
     */
    void onRemoteConfigFetched(Map<String, Object> result);
}
