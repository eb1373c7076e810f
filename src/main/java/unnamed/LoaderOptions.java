package unnamed;

/**
 * Loader options of ImageRequestConfig (left null there), with their decoder options.
 */
public class LoaderOptions {
    /**
     * Declares no members, so an instance carries no settings.
     */
    public static class DecoderOptions {
    }
}
