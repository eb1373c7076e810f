package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote configuration: the in-app defaults (RemoteConfigDefaults) overlaid by activated
 * values. Firebase Remote Config is not part of this build and no other source of remote values
 * exists, so a fetch has nothing to activate.
 */
public final class RemoteConfigClient {
    public final Map<String, Object> defaults = new HashMap<>();
    /**
     * This class never fills it, so lookups here fall back to defaults unless another caller puts
     * values in.
     */
    public final Map<String, Object> activated = new HashMap<>();

    public RemoteConfigClient(Map<String, ?> defaults) {
        // Entries are copied into this map, so later changes to the passed map are not seen.
        this.defaults.putAll(defaults);
    }

    /**
     * Fetches and activates the remote values. The task's result says whether new values were
     * activated; with no remote source it completes at once with false.
     */
    public final Task<Boolean> getUpdateFlag() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public final Object getValue(String key) {
        // containsKey rather than a null check means an activated null still overrides a default.
        return this.activated.containsKey(key) ? this.activated.get(key) : this.defaults.get(key);
    }

    /**
     * The value as text ("" when the key has no value); a JSON array default gives its JSON text.
     */
    public final String getString(String key) {
        Object value = getValue(key);
        return value != null ? value.toString() : "";
    }

    public final boolean getBoolean(String key) {
        Object value = getValue(key);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        // A string gives true only when it is "true" in any case; an absent key gives false.
        return value != null && Boolean.parseBoolean(value.toString());
    }
}
