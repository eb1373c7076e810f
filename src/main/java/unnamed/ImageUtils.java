package unnamed;

/**
 * Image data conversions.
 */
public final class ImageUtils {
    /**
     * YV12 (the luminance plane, then the V plane, then the U plane, each chroma plane a quarter of
     * the luminance) to NV21 (the luminance plane, then V and U interleaved).
     */
    public static byte[] yv12ToNv21(byte[] yv12) {
        // The luminance is two thirds of the buffer. For 640x480 the buffer is 460800 bytes, ySize
        // is 307200 and chromaSize is 76800.
        int ySize = yv12.length * 2 / 3;
        int chromaSize = ySize / 4;
        byte[] nv21 = new byte[yv12.length];
        System.arraycopy(yv12, 0, nv21, 0, ySize);
        for (int i = 0; i < chromaSize; i++) {
            // Each pair is V first, then U, as NV21 orders them.
            nv21[ySize + 2 * i] = yv12[ySize + i];
            nv21[ySize + 2 * i + 1] = yv12[ySize + chromaSize + i];
        }
        return nv21;
    }
}
