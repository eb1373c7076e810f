/*
 * Turns a Builder into an immutable image pipeline configuration. A few settings come from the
 * builder: downsampling, resize and rotate, maximum bitmap size, thread pool size, network
 * timeout, fetcher, request listeners and decode options. The rest are fixed defaults, or shared
 * singletons created lazily under a class lock. The constructor fills fields in a set order
 * because later ones read earlier ones: the fetcher uses the resolved timeout, and the executor
 * provider uses the pool provider. When the request config carries a stats tracker, it is also
 * published to a static registry.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.imagepipeline.core.CloseableReferenceFactory;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.decoder.ProgressiveJpegConfig;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class ImagePipelineConfig {
    public final Bitmap.Config bitmapConfig;
    public final CacheKeyFactory bitmapFactory;
    public final Supplier<CacheParams> bitmapMemoryCacheSupplier;
    public final MemoryTrimmableRegistry memoryTrimmableRegistry;
    public final boolean downsampleEnabled;
    public final Supplier<Boolean> prefetchEnabledSupplier;
    public final ImageRequestConfig cacheConfig;
    public final DiskCacheConfig mainDiskCache;
    public final Context appContext;
    public final NetworkFetcher networkFetcher;
    public final TaskFactoryInterface pooledByteBufferFactory;
    public final AnimatedImageFactory animatedFactory;
    public final ImageDecoder imageDecoder;
    public final MemoryCachePolicy memoryCachePolicy;
    public final ExecutorSupplier executorSupplier;
    public final boolean downsampleEnabledForNetwork;
    public final ClientContext decodeOptions;
    public final Set<ConsumerEvents> requestListeners;
    public final ProgressiveJpegConfig progressiveJpegConfig;
    public final Integer maxBitmapSize;
    public final int networkTimeoutMs;
    public final int threadPoolSize;
    public final DiskCacheConfig smallImageDiskCache;
    public final boolean resizeAndRotateEnabled;
    public final PoolProvider memoryCacheParams;
    public final ReferenceCountedCache.CacheConfig cacheKeyFactory;
    public final Supplier<CacheParams> encodedMemoryCacheSupplier;
    public final ExecutorProvider poolFactory;
    public final CloseableReferenceFactory closeableReferenceFactory;

    /**
     * Only appContext is required; a null context throws a NullPointerException, and every other
     * field starts at a default that the config constructor interprets.
     */
    public static class Builder {
        public final Context appContext;
        public boolean downsampleEnabled = false;
        public boolean resizeAndRotateEnabled = true;
        public final ImageRequestConfig.Builder imageRequestConfigBuilder = new ImageRequestConfig.Builder(this);
        /**
         * Negative means unset; the config replaces any negative value with 30000 ms.
         */
        public int networkTimeoutMs = -1;
        /**
         * Null means unset; the config then uses 1 when memory is low and 0 otherwise.
         */
        public Integer threadPoolSize = null;
        public Integer maxBitmapSize = null;
        public NetworkFetcher networkFetcher;
        public Set<ConsumerEvents> requestListeners;
        public boolean downsampleEnabledForNetwork = true;
        public ClientContext decodeOptions = new ClientContext();

        public Builder(Context context, PrefetchEnabledSupplier marker) {
            if (context != null) {
                this.appContext = context;
                return;
            }
            throw null;
        }
    }

    /**
     * Holds one flag, off by default; DEFAULT_CONFIG is one instance shared by all callers.
     */
    public static class ExperimentFlags {
        public boolean enabled = false;

        public ExperimentFlags(PrefetchEnabledSupplier marker) {
        }
    }

    public static ExperimentFlags DEFAULT_CONFIG = new ExperimentFlags(null);

    public ImagePipelineConfig(Builder builder, PrefetchEnabledSupplier marker) {
        Trace.isTracing();
        ImageRequestConfig.Builder configBuilder = builder.imageRequestConfigBuilder;
        // The nested builder is initialized with the Builder, so this branch runs; a null one
        // would reach the final throw null and raise a NullPointerException.
        if (configBuilder != null) {
            this.cacheConfig = new ImageRequestConfig(configBuilder, null);
            // Bitmap cache parameters are taken from the system ActivityManager, looked up by the
            // "activity" service name.
            this.bitmapMemoryCacheSupplier = new ActivityMemoryCacheSupplier((ActivityManager) builder.appContext.getSystemService("activity"));
            this.cacheKeyFactory = new DefaultCacheConfig();
            this.bitmapConfig = Bitmap.Config.ARGB_8888;
            CacheKeyFactoryImpl keyFactory;
            // Creating the key factory under the class lock means concurrent constructions share
            // one instance instead of racing to create two.
            synchronized (CacheKeyFactoryImpl.class) {
                if (CacheKeyFactoryImpl.instance == null) {
                    CacheKeyFactoryImpl.instance = new CacheKeyFactoryImpl();
                }
                keyFactory = CacheKeyFactoryImpl.instance;
            }
            this.bitmapFactory = keyFactory;
            Context context = builder.appContext;
            Preconditions2.checkNotNull(context);
            this.appContext = context;
            this.pooledByteBufferFactory = new TaskFactory(new FactoryConfig());
            this.downsampleEnabled = builder.downsampleEnabled;
            this.encodedMemoryCacheSupplier = new EncodedMemoryCacheSupplier();
            ExecutorSupplierImpl executors;
            // Same lazy creation under the class lock, so every config shares one executor
            // supplier.
            synchronized (ExecutorSupplierImpl.class) {
                if (ExecutorSupplierImpl.instance == null) {
                    ExecutorSupplierImpl.instance = new ExecutorSupplierImpl();
                }
                executors = ExecutorSupplierImpl.instance;
            }
            this.executorSupplier = executors;
            this.imageDecoder = null;
            this.progressiveJpegConfig = null;
            this.maxBitmapSize = builder.maxBitmapSize;
            this.prefetchEnabledSupplier = new PrefetchEnabledSupplier(this);
            Context diskCacheContext = builder.appContext;
            int threadPoolSize;
            DiskCacheConfig mainDiskCache;
            try {
                Trace.isTracing();
                // The disk cache builder needs either a context or a base directory; without a
                // directory supplier, one is derived from the context.
                DiskCacheConfig.Builder diskCacheBuilder = new DiskCacheConfig.Builder(diskCacheContext, null);
                Supplier<File> baseDirectorySupplier = diskCacheBuilder.baseDirectorySupplier;
                // 0 is the fallback thread pool size when the builder gives none and memory is not
                // low.
                threadPoolSize = 0;
                Preconditions2.checkArgument(baseDirectorySupplier != null || diskCacheBuilder.context != null, "Either a non-null context or a base directory path or supplier must be provided.");
                if (diskCacheBuilder.baseDirectorySupplier == null && diskCacheBuilder.context != null) {
                    diskCacheBuilder.baseDirectorySupplier = new ContextDirectorySupplier(diskCacheBuilder);
                }
                mainDiskCache = new DiskCacheConfig(diskCacheBuilder, null);
            } finally {
                Trace.isTracing();
            }
            this.mainDiskCache = mainDiskCache;
            this.memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
            ImageRequestConfig imageRequestConfig = this.cacheConfig;
            Integer builderThreadPoolSize = builder.threadPoolSize;
            // A builder value always wins: 4 stays 4 even under low memory, while null with low
            // memory gives 1.
            if (builderThreadPoolSize != null) {
                threadPoolSize = builderThreadPoolSize.intValue();
            } else if (imageRequestConfig.lowMemory) {
                threadPoolSize = 1;
            }
            this.threadPoolSize = threadPoolSize;
            int i = builder.networkTimeoutMs;
            // For example, -1 becomes 30000, while 0 and 5000 are kept as given.
            this.networkTimeoutMs = i < 0 ? 30000 : i;
            Trace.isTracing();
            NetworkFetcher fetcher = builder.networkFetcher;
            // The default fetcher is built with the resolved timeout, so the timeout must be set
            // first.
            this.networkFetcher = fetcher == null ? new DefaultNetworkFetcher(this.networkTimeoutMs) : fetcher;
            Trace.isTracing();
            PoolConfig poolConfig = new PoolConfig(new PoolConfig.Builder(null), null);
            this.memoryCacheParams = new PoolProvider(poolConfig);
            this.memoryCachePolicy = new DefaultMemoryCachePolicy();
            Set<ConsumerEvents> listeners = builder.requestListeners;
            // A builder-supplied set is used as the same object; otherwise a fresh empty HashSet
            // is created.
            this.requestListeners = listeners == null ? new HashSet<>() : listeners;
            this.resizeAndRotateEnabled = builder.resizeAndRotateEnabled;
            // The small-image disk cache is the same configuration object as the main one.
            this.smallImageDiskCache = this.mainDiskCache;
            this.animatedFactory = null;
            // The executor provider is sized from memoryCacheParams, which must therefore be
            // assigned before this line.
            this.poolFactory = new DefaultExecutorProvider(this.memoryCacheParams.getThreadCount());
            this.downsampleEnabledForNetwork = builder.downsampleEnabledForNetwork;
            this.closeableReferenceFactory = null;
            this.decodeOptions = builder.decodeOptions;
            StatsTracker imageCacheStatsTracker = this.cacheConfig.imageCacheStatsTracker;
            // With a tracker present, it is stored in the static StatsTrackerRegistry.tracker,
            // given the key source factory when one exists, and given a trimmable that wraps the
            // pool provider.
            if (imageCacheStatsTracker != null) {
                PooledMemoryTrimmable memoryTrimmable = new PooledMemoryTrimmable(this.memoryCacheParams);
                StatsTrackerRegistry.tracker = imageCacheStatsTracker;
                StatsTracker.SourceFactory cacheKeySourceFactory = this.cacheConfig.cacheKeySourceFactory;
                if (cacheKeySourceFactory != null) {
                    imageCacheStatsTracker.setSourceFactory(cacheKeySourceFactory);
                }
                imageCacheStatsTracker.setMemoryTrimmable(memoryTrimmable);
            } else if (this.cacheConfig.enableMemoryCache) {
                boolean trackerEnabled = StatsTrackerRegistry.enabled;
            }
            Trace.isTracing();
            return;
        }
        throw null;
    }
}
