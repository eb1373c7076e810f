package unnamed;

/** Builder of the image loader a ContextInitializer configures. */
public class ImageLoaderBuilder {
}
