package unnamed;

/** Utf8's validity check and processor, under the name LazyStringArrayList calls. */
public final class ArrayCheck {
    public static final Utf8ProcessorBase processor = Utf8.processor;

    private ArrayCheck() {
    }

    /**
     * Checks bytes from off up to limit, limit excluded.
     */
    public static boolean isValidUtf8(byte[] bytes, int off, int limit) {
        return Utf8.isValidUtf8(bytes, off, limit);
    }
}
