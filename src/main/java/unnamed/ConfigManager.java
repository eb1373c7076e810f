package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds the activated config (configStore) and the executor its activations run on.
 */
public final class ConfigManager {
    public final ConfigStore configStore = new ConfigStore();
    /**
     * A single thread, so activations run one at a time, in the order they are submitted.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
}
