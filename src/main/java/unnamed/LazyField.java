package unnamed;

/**
 * A lazily parsed message-set field, the value LazyFieldEntry wraps. resolve is the parse step its
 * entry runs before reading; these values are set whole (LazyFieldEntry.setValue), so nothing is left
 * to parse.
 */
public class LazyField extends LazyFieldBase {
    /**
     * Does nothing: the values are set already parsed, so reading needs no step first.
     */
    public static void resolve() {
    }
}
