package unnamed;

/**
 * Marker parameter type of ImageRequestConfig's constructor (its caller passes null).
 */
public final class ImageRequestConfig$Access {
    /**
     * Private and never called, so callers can only pass null for this type.
     */
    private ImageRequestConfig$Access() {
    }
}
