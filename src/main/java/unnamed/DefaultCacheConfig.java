package unnamed;

/**
 * The cache configuration ImagePipelineConfig uses when none is given.
 */
public class DefaultCacheConfig implements ReferenceCountedCache.CacheConfig {
}
