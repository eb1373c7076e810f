package unnamed;

/**
 * Gives the memory pools of a PoolConfig; ImagePipelineConfig sizes its executors from its thread count.
 */
public class PoolProvider {
    public final PoolConfig config;

    public PoolProvider(PoolConfig config) {
        this.config = config;
    }

    public int getThreadCount() {
        // Read from the config on each call; the config's field is final.
        return config.maxThreadCount;
    }
}
