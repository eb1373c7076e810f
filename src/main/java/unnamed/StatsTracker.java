package unnamed;

/**
 * Image cache stats tracker that ImagePipelineConfig registers, given a source factory and a memory trimmable.
 */
public class StatsTracker {
    public SourceFactory sourceFactory;
    public PooledMemoryTrimmable memoryTrimmable;

    /**
     * Both setters only store the value. They may run in any order or more than once, and the last
     * value wins.
     */
    public void setSourceFactory(SourceFactory sourceFactory) {
        this.sourceFactory = sourceFactory;
    }

    public void setMemoryTrimmable(PooledMemoryTrimmable memoryTrimmable) {
        this.memoryTrimmable = memoryTrimmable;
    }

    public interface SourceFactory {
    }
}
