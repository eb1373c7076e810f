package unnamed;

/**
 * Fetcher of network images that ImagePipelineConfig holds.
 */
public interface NetworkFetcher {
}
