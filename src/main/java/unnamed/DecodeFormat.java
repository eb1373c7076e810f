package unnamed;

/**
 * Bitmap configurations to prefer when decoding.
 */
public enum DecodeFormat {

    PREFER_ARGB_8888,
    PREFER_RGB_565;

    /**
     * ARGB_8888 is the default; RGB_565 drops alpha and colour depth to save memory.
     */
    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
