/*
 * Holds image request settings copied from a Builder: cache switches, downscale and resize
 * switches, size limits, and progressive, low-memory and preload options. Builder starts from
 * fixed defaults, callers adjust its public fields, and the result is passed to the constructor.
 * Decoder and loader options, the cancellation supplier and the cancelled and started flags are
 * not taken from the builder: the constructor sets them to null or false and installs a
 * NoopTracker.
 */
package unnamed;

import com.facebook.common.internal.Supplier;

public class ImageRequestConfig {

    public final boolean enableMemoryCache;
    public final LoaderOptions.DecoderOptions decoderOptions;
    public final boolean enableDiskCache;
    public final LoaderOptions loaderOptions;
    public final boolean allowDownscale;
    public final boolean allowResize;
    public final int maxWidth;
    public final int maxHeight;
    public boolean progressive;
    public final int maxSize;
    public final boolean lowMemory;
    public final boolean preload;
    public final Tracker tracker;
    public final Supplier<Boolean> cancellationSignal;
    /** Stats tracker and its source factory, read by ImagePipelineConfig; not set by this config. */
    public StatsTracker imageCacheStatsTracker;
    public StatsTracker.SourceFactory cacheKeySourceFactory;
    public final boolean cancelled;
    public final boolean started;

    public ImageRequestConfig(Builder builder, ImageRequestConfig$Access options) {
        enableMemoryCache = builder.enableMemoryCache;
        decoderOptions = null;
        enableDiskCache = builder.enableDiskCache;
        loaderOptions = null;
        allowDownscale = builder.allowDownscale;
        allowResize = builder.allowResize;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        progressive = builder.progressive;
        maxSize = builder.maxSize;
        lowMemory = builder.lowMemory;
        preload = builder.preload;
        // NoopTracker gives tracker a non-null value with no behaviour, since Tracker declares no
        // methods.
        tracker = new NoopTracker();
        cancellationSignal = null;
        cancelled = false;
        started = false;
    }

    public static class Builder {
        public boolean enableMemoryCache;
        public boolean enableDiskCache;
        public boolean allowDownscale;
        public boolean allowResize;
        public int maxWidth;
        public int maxHeight;
        public boolean progressive;
        public int maxSize;
        public boolean lowMemory;
        public boolean preload;

        /**
         * The ImagePipelineConfig.Builder argument is not read, so the defaults below are the same
         * whatever is passed.
         */
        public Builder(ImagePipelineConfig.Builder options) {
            enableMemoryCache = false;
            enableDiskCache = false;
            allowDownscale = false;
            allowResize = false;
            maxWidth = 0;
            maxHeight = 0;
            progressive = false;
            // maxSize is the only default that is not false or 0.
            maxSize = 2048;
            lowMemory = false;
            preload = false;
        }
    }

    public interface Tracker {
    }

    public static class NoopTracker implements Tracker {
    }
}
