/*
 * Builds fresh parameters on each get, so the sizes follow the heap limit the runtime reports.
 */
package unnamed;

import com.facebook.common.internal.Supplier;

import java.util.concurrent.TimeUnit;

/**
 * Encoded-image memory cache parameters, sized from the runtime's maximum memory.
 */
public class EncodedMemoryCacheSupplier implements Supplier<CacheParams> {
    @Override
    public CacheParams get() {
        // maxMemory is a long, so it is clamped to int range before it is compared.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        // Heap under 16 MiB gives 1 MiB, under 32 MiB gives 2 MiB, else 4 MiB; for example, a 256
        // MiB heap gives 4 MiB.
        int maxCacheSize = maxMemory < 16 * 1024 * 1024 ? 1024 * 1024
                : maxMemory < 32 * 1024 * 1024 ? 2 * 1024 * 1024 : 4 * 1024 * 1024;
        // The fifth argument is an eighth of the size, 512 KiB for a 4 MiB cache.
        return new CacheParams(maxCacheSize, Integer.MAX_VALUE, maxCacheSize, Integer.MAX_VALUE, maxCacheSize / 8,
                TimeUnit.MINUTES.toMillis(5));
    }
}
