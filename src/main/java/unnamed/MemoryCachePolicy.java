package unnamed;

/**
 * Memory cache policy that ImagePipelineConfig holds.
 */
public interface MemoryCachePolicy {
}
