package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * A frame a detector reads: image data (or a bitmap) and its metadata.
 */
public final class VisionFrame {
    public Metadata metadata;
    public ByteBuffer imageData;
    public Bitmap bitmap;

    public VisionFrame(Metadata metadata) {
        // Metadata is never null after construction: a null argument becomes an empty Metadata.
        this.metadata = metadata != null ? metadata : new Metadata();
    }

    public static final class Metadata {
        public int width;
        public int height;
        /**
         * Starts at -1, not 0; the other fields start at zero.
         */
        public int format = -1;
        public int rotation;
        public long timestamp;
    }
}
