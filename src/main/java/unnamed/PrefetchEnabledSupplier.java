package unnamed;

import com.facebook.common.internal.Supplier;

/**
 * Tells ImagePipelineConfig that prefetching is enabled; also the marker parameter type of its and its Builder's
 * constructors (passed null there).
 */
public class PrefetchEnabledSupplier implements Supplier<Boolean> {
    public final ImagePipelineConfig config;

    public PrefetchEnabledSupplier(ImagePipelineConfig config) {
        this.config = config;
    }

    @Override
    public Boolean get() {
        // Always true; the config field is not consulted.
        return Boolean.TRUE;
    }
}
