package unnamed;

import com.facebook.common.internal.Supplier;

import java.io.File;

/**
 * The disk cache's base directory when only a context is given: the context's cache directory.
 */
public class ContextDirectorySupplier implements Supplier<File> {
    public final DiskCacheConfig.Builder builder;

    public ContextDirectorySupplier(DiskCacheConfig.Builder builder) {
        this.builder = builder;
    }

    @Override
    public File get() {
        // Resolved on every call, not cached; builder.context must be set before the first get.
        return builder.context.getApplicationContext().getCacheDir();
    }
}
