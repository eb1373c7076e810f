package unnamed;

import android.content.Context;

import com.facebook.common.internal.Supplier;

import java.io.File;

/**
 * Disk cache settings of ImagePipelineConfig, built from a Builder that needs a context or a base directory.
 */
public class DiskCacheConfig {
    public final Supplier<File> baseDirectorySupplier;
    public final Context context;

    /** The second argument is a marker its caller passes as null. */
    public DiskCacheConfig(Builder builder, Object marker) {
        // The builder's supplier is read once, here. Setting it on the builder later does not
        // reach this config.
        this.baseDirectorySupplier = builder.baseDirectorySupplier;
        this.context = builder.context;
    }

    public static class Builder {
        public final Context context;
        public Supplier<File> baseDirectorySupplier;

        /** The second argument is a marker its caller passes as null. */
        public Builder(Context context, Object marker) {
            // baseDirectorySupplier stays null until the caller sets it on the builder.
            this.context = context;
        }
    }
}
