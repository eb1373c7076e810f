package unnamed;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;

import java.util.concurrent.TimeUnit;

/**
 * Bitmap memory cache parameters sized from the app's memory class.
 */
public class ActivityMemoryCacheSupplier implements Supplier<CacheParams> {
    public final ActivityManager activityManager;

    public ActivityMemoryCacheSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public CacheParams get() {
        // Only the first argument depends on the device; the five minutes are passed as 300000
        // milliseconds.
        return new CacheParams(getMaxCacheSize(), 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE,
                TimeUnit.MINUTES.toMillis(5));
    }

    /** A quarter of the memory class, at most 4 MB under 32 MB and 6 MB under 64 MB. */
    public int getMaxCacheSize() {
        // The memory class is in megabytes, e.g. 192 gives 201326592 bytes.
        int maxMemory = Math.min(activityManager.getMemoryClass() * 1024 * 1024, Integer.MAX_VALUE);
        if (maxMemory < 32 * 1024 * 1024) {
            return 4 * 1024 * 1024;
        }
        if (maxMemory < 64 * 1024 * 1024) {
            return 6 * 1024 * 1024;
        }
        // Example: memory class 256 gives 268435456 bytes, so a 64 MB cache.
        return maxMemory / 4;
    }
}
