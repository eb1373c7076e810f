package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Where a decoder reads an image from. */
public final class ParcelFileSource {
    /**
     * No instances; the class only groups the source types.
     */
    private ParcelFileSource() {
    }

    /** An image read from a file descriptor, with the pools the decode may take bitmaps and buffers from. */
    public static final class Stream {
        public final ParcelFileDescriptor descriptor;
        public final BitmapPool bitmapPool;
        public final ArrayPool arrayPool;

        /**
         * The pools are kept for callers; decodeBitmap itself takes nothing from them.
         */
        public Stream(ParcelFileDescriptor descriptor, BitmapPool bitmapPool, ArrayPool arrayPool) {
            this.descriptor = descriptor;
            this.bitmapPool = bitmapPool;
            this.arrayPool = arrayPool;
        }

        /** Decodes the descriptor's image (or only its bounds, as the options ask). */
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            // The descriptor is not closed here. The null padding rect means no nine-patch padding
            // is reported.
            return BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
        }
    }
}
