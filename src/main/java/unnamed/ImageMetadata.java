package unnamed;

/**
 * Size, rotation (0 to 3, quarter turns) and format (17 NV21, 842094169 YV12) of an image's data.
 */
public final class ImageMetadata {
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;

    /**
     * rotation counts quarter turns, so 1 is 90 degrees. The fifth argument is not stored.
     */
    public ImageMetadata(int width, int height, int rotation, int format, Object unused) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
    }
}
