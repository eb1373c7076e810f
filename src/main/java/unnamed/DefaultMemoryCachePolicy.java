package unnamed;

/**
 * The memory cache policy ImagePipelineConfig uses.
 */
public class DefaultMemoryCachePolicy implements MemoryCachePolicy {
}
