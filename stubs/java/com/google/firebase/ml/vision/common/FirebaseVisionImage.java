package com.google.firebase.ml.vision.common;

import java.nio.ByteBuffer;

/**
 * Stand-in for firebase-ml-vision's image (the library is not served): an NV21 camera frame with
 * its metadata.
 */
public class FirebaseVisionImage {
    private final ByteBuffer data;
    private final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(ByteBuffer data, FirebaseVisionImageMetadata metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromByteBuffer(ByteBuffer data, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(data, metadata);
    }

    /** The frame's luminance plane: the first width x height bytes of NV21, one byte a pixel. */
    public byte[] luminance() {
        // Absent from the library; bytes past the buffer stay zero.
        int size = metadata.getWidth() * metadata.getHeight();
        byte[] y = new byte[size];
        ByteBuffer copy = data.duplicate();
        copy.rewind();
        copy.get(y, 0, Math.min(size, copy.remaining()));
        return y;
    }

    public FirebaseVisionImageMetadata getMetadata() {
        return metadata;
    }
}
