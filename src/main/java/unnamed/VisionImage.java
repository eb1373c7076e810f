package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * An image to detect in: a bitmap, or a buffer with its metadata; frame is made from it once.
 */
public final class VisionImage {
    public ByteBuffer buffer;
    public ImageMetadata metadata;
    public Bitmap bitmap;
    /**
     * Null until a frame is made; each constructor fills only the buffer or only the bitmap.
     */
    public VisionFrame frame;
    /**
     * Taken once when the image is made, from elapsedRealtime: time since boot, not changed by
     * wall-clock settings.
     */
    public final long timestamp = android.os.SystemClock.elapsedRealtime();

    public VisionImage(ByteBuffer buffer, ImageMetadata metadata) {
        this.buffer = buffer;
        this.metadata = metadata;
    }

    public VisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
