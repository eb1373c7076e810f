package unnamed;

/** How an image encoder is to orient the image it encodes (Fresco's rotation options, under this name); encoders read nothing of it yet. */
public class ImageOptions {
}
