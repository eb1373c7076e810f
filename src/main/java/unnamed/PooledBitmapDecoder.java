/*
 * Decodes encoded images into bitmaps borrowed from a bitmap pool and uses pooled 16 KiB temp
 * buffers for BitmapFactory. decode and decodeSampled first read the image bounds through
 * decodeBounds, then call decodeStream, and retry once with ARGB_8888 when a decode in another
 * config throws. decodeStream reuses a pooled bitmap as inBitmap, can decode just a region, and
 * returns the result in a CloseableReference released to the pool. Subclasses choose the pool key
 * through getBitmapBucket.
 */
package unnamed;

import com.facebook.common.logging.FLog;

import com.facebook.common.internal.Preconditions;

import com.facebook.common.references.CloseableReference;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.os.Build;

import androidx.core.util.Pools;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.imagepipeline.platform.PreverificationHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@TargetApi(21)
abstract public class PooledBitmapDecoder implements BitmapDecoder2 {
    public static final Class<?> TAG;
    /**
     * Appended by TailMarkerStream to truncated sampled JPEG data; decodeSampled compares the last
     * two buffer bytes against the same values.
     */
    public static final byte[] EOI_MARKER = new byte[]{-1, -39};
    public final BitmapPool2 bitmapPool;
    public final Pools.SynchronizedPool<ByteBuffer> byteBufferPool;

    /**
     * Null below API 26, which decodeStream treats as never using hardware bitmaps.
     */
    public final PreverificationHelper preverifier =
            Build.VERSION.SDK_INT >= 26 ? new PreverificationHelper() : null;

    public PooledBitmapDecoder(BitmapPool2 pool, int maxNumThreads, Pools.SynchronizedPool decodeBuffers) {
        this.bitmapPool = pool;
        this.byteBufferPool = decodeBuffers;

        // Pre-fills the buffer pool with one 16 KiB buffer per decoding thread; for example, 4
        // threads give 64 KiB in total.
        for (int index = 0; index < maxNumThreads; ++index) {
            this.byteBufferPool.release(ByteBuffer.allocate(16384));
        }

    }

    @Override
    public CloseableReference<Bitmap> decode(EncodedImage image, Bitmap.Config config, Rect region, ColorSpace colorSpace) {
        BitmapFactory.Options options = decodeBounds(image, config);
        // A retry happens only when the first attempt was not already ARGB_8888, and the retry
        // passes ARGB_8888, so it recurses at most once. Failures inside decodeBounds happen
        // before the try and are never retried.
        boolean retryOnFail = options.inPreferredConfig != Bitmap.Config.ARGB_8888;

        try {
            return this.decodeStream(image.getInputStream(), options, region, colorSpace);
        } catch (RuntimeException e) {
            if (retryOnFail) {
                return this.decode(image, Bitmap.Config.ARGB_8888, region, colorSpace);
            } else {
                throw e;
            }
        }
    }

    @Override
    public CloseableReference<Bitmap> decodeSampled(EncodedImage image, Bitmap.Config config, Rect region, int length, ColorSpace colorSpace) {
        boolean isJpegComplete = true;
        // Completeness is checked only for JPEG data held in a pooled byte buffer with no stream
        // supplier; all other images count as complete. length is the number of bytes to decode,
        // so the marker must sit at length-2 and length-1.
        if (image.mImageFormat == ImageFormats.JPEG && image.mInputStreamSupplier == null) {
            Preconditions.checkNotNull(image.mPooledByteBufferRef);
            PooledByteBuffer buffer = image.mPooledByteBufferRef.get();
            if (buffer.read(length - 2) != -1 || buffer.read(length - 1) != -39) {
                isJpegComplete = false;
            }
        }

        BitmapFactory.Options options = decodeBounds(image, config);
        InputStream stream = image.getInputStream();
        Preconditions.checkNotNull(stream);
        // When the data is longer than length, the stream is cut so the decoder sees only the
        // first length bytes.
        if (image.getSize() > length) {
            stream = new LimitedStream(stream, length);
        }

        // Appends the JPEG end-of-image marker when the data is truncated.
        if (!isJpegComplete) {
            stream = new TailMarkerStream(stream, EOI_MARKER);
        }

        boolean retryOnFail = options.inPreferredConfig != Bitmap.Config.ARGB_8888;

        try {
            return this.decodeStream(stream, options, region, colorSpace);
        } catch (RuntimeException e) {
            if (retryOnFail) {
                // Retries through decodeSampled with the same length, so truncation and marker
                // handling are redone for the new config.
                return this.decodeSampled(image, Bitmap.Config.ARGB_8888, region, length, colorSpace);
            } else {
                throw e;
            }
        }
    }

    /**
     * Reads only the header, with inJustDecodeBounds, to fill outWidth and outHeight, then turns
     * the same options into a full decode with the preferred config, dithering and a mutable
     * result. A header BitmapFactory cannot read leaves -1 in the sizes, which raises
     * IllegalArgumentException.
     */
    public static BitmapFactory.Options decodeBounds(EncodedImage image, Bitmap.Config inPreferredConfig) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = image.mSampleSize;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(image.getInputStream(), null, options);
        if (options.outWidth != -1 && options.outHeight != -1) {
            options.inJustDecodeBounds = false;
            options.inDither = true;
            options.inPreferredConfig = inPreferredConfig;
            options.inMutable = true;
            return options;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public final CloseableReference<Bitmap> decodeStream(InputStream inputStream, BitmapFactory.Options options, Rect region, ColorSpace colorSpace) {
        if (inputStream == null) {
            throw null;
        }
        int targetWidth = options.outWidth;
        int targetHeight = options.outHeight;
        if (region != null) {
            // With a region, the target size is the region divided by the sample size; for
            // example, a 400x300 region at inSampleSize 2 gives 200x150. Without a region, the
            // decoded bounds are used.
            targetWidth = region.width() / options.inSampleSize;
            targetHeight = region.height() / options.inSampleSize;
        }

        boolean useHardwareBitmap = false;
        if (Build.VERSION.SDK_INT >= 26 && this.preverifier != null) {
            useHardwareBitmap = this.preverifier.shouldUseHardwareBitmapConfig(options.inPreferredConfig);
        }

        Bitmap bitmapToReuse;
        // Hardware bitmaps are immutable, so a full hardware decode clears inMutable and borrows
        // no pooled bitmap.
        if (region == null && useHardwareBitmap) {
            options.inMutable = false;
            bitmapToReuse = null;
        } else {
            // A region decode always reuses a pooled bitmap, so the hardware config is replaced by
            // ARGB_8888.
            if (region != null && useHardwareBitmap) {
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            }

            // The pool key comes from the subclass bucket for the target size, and a null from the
            // pool is raised as an error.
            bitmapToReuse = this.bitmapPool.get(this.getBitmapBucket(targetWidth, targetHeight, options));
            if (bitmapToReuse == null) {
                throw new NullPointerException("BitmapPool.get returned null");
            }
        }
        options.inBitmap = bitmapToReuse;

        if (Build.VERSION.SDK_INT >= 26) {
            // Without a given color space, decodes on API 26 and up target sRGB.
            if (colorSpace == null) {
                options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            } else {
                options.inPreferredColorSpace = colorSpace;
            }
        }

        ByteBuffer byteBuffer;
        // An empty buffer pool falls back to a new 16 KiB array, and the finally block below
        // releases whichever buffer was used back to the pool.
        if ((byteBuffer = (ByteBuffer) this.byteBufferPool.acquire()) == null) {
            byteBuffer = ByteBuffer.allocate(16384);
        }

        Bitmap decodedBitmap = null;
        try {
            options.inTempStorage = byteBuffer.array();
            // The borrowed bitmap is first resized to the target so decodeRegion can write into
            // it. An IOException from the region decoder is logged and leaves decodedBitmap null,
            // so the full decode below runs instead. The decoder is recycled in every case.
            if (region != null && bitmapToReuse != null) {
                BitmapRegionDecoder decoder = null;

                try {
                    bitmapToReuse.reconfigure(targetWidth, targetHeight, options.inPreferredConfig);
                    decoder = BitmapRegionDecoder.newInstance(inputStream, true);
                    decodedBitmap = decoder.decodeRegion(region, options);
                } catch (IOException e) {
                    FLog.e(TAG, "Could not decode region %s, decoding full bitmap instead.", region);
                } finally {
                    if (decoder != null) {
                        decoder.recycle();
                    }

                }
            }

            if (decodedBitmap == null) {
                decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
            }
        } catch (IllegalArgumentException e) {
            // On IllegalArgumentException, such as BitmapFactory refusing the inBitmap, the
            // borrowed bitmap goes back to the pool. The stream is rewound and decoded plainly,
            // without reuse, and the result is wrapped with ColorSpaces.getInstance() as its
            // releaser. If the rewind fails or the plain decode returns null, the original
            // exception is rethrown.
            if (bitmapToReuse != null) {
                this.bitmapPool.release(bitmapToReuse);
            }

            try {
                inputStream.reset();
                Bitmap fallbackBitmap = BitmapFactory.decodeStream(inputStream);
                if (fallbackBitmap == null) {
                    throw e;
                }
                return CloseableReference.of(fallbackBitmap, ColorSpaces.getInstance());
            } catch (IOException resetError) {
                throw e;
            }
        } catch (RuntimeException e) {
            // Any other runtime failure returns the borrowed bitmap to the pool before
            // propagating.
            if (bitmapToReuse != null) {
                this.bitmapPool.release(bitmapToReuse);
            }

            throw e;
        } finally {
            this.byteBufferPool.release(byteBuffer);
        }

        // The decoder must fill the supplied inBitmap. A different result means reuse failed, so
        // the pooled bitmap is released, the other bitmap is recycled and IllegalStateException is
        // thrown.
        if (bitmapToReuse != null && bitmapToReuse != decodedBitmap) {
            this.bitmapPool.release(bitmapToReuse);
            decodedBitmap.recycle();
            throw new IllegalStateException();
        }
        // Closing the returned reference hands the bitmap back to bitmapPool.
        return CloseableReference.of(decodedBitmap, this.bitmapPool);
    }

    /**
     * Maps a target width, height and options to the key passed to bitmapPool.get.
     */
    public abstract int getBitmapBucket(int resolvedWidth, int resolvedHeight, BitmapFactory.Options options);

    static {
        TAG = PooledBitmapDecoder.class;
    }
}
