package unnamed;

/** A subtitle decoder that decodes each sample's bytes at once into the subtitle they hold. */
public abstract class SubtitleDecoderBase {
    /**
     * A name given at construction and kept unchanged for this decoder.
     */
    public final String name;

    public SubtitleDecoderBase(String name) {
        this.name = name;
    }

    /** Decodes size bytes of data; reset means the stream jumped, so state from earlier samples is dropped. */
    public abstract no0 decode(byte[] data, int size, boolean reset);
}
