package unnamed;

/** How an image is scaled into the bounds of its view. */
public interface ImageScaleType {
}
