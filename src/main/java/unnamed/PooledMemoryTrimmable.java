package unnamed;

/**
 * The trimmable ImagePipelineConfig gives the stats tracker, over its pool provider.
 */
public class PooledMemoryTrimmable {
    public final PoolProvider poolProvider;

    public PooledMemoryTrimmable(PoolProvider poolProvider) {
        this.poolProvider = poolProvider;
    }
}
