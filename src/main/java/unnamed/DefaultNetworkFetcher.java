package unnamed;

/**
 * The network fetcher ImagePipelineConfig uses when the Builder gives none, with its timeout.
 */
public class DefaultNetworkFetcher implements NetworkFetcher {
    /**
     * Fixed at construction and stored as given; no range is applied here.
     */
    public final int timeoutMs;

    public DefaultNetworkFetcher(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
