package unnamed;

import com.google.android.gms.tasks.Tasks;

/**
 * Keeps the config snapshot last put in it.
 */
public final class ConfigStore {
    public ConfigSnapshot snapshot;

    /** Keeps the snapshot; the task completes with it. */
    public synchronized Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        // Replaced under the instance lock, so the last put wins.
        this.snapshot = snapshot;
        return new PlayTask<>(Tasks.forResult(snapshot));
    }
}
