package unnamed;

/**
 * Library copy (protobuf's Internal helpers, as BooleanArrayList, LongArrayList and ImmutableLinkedMap call them). The same helpers stand in
 * ProtoInternalUtil, which is still left out of the build; once it builds, these callers belong there.
 */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    /** Boolean.hashCode's values. */
    public static int hashBoolean(boolean b) {
        return b ? 1231 : 1237;
    }

    /** Long.hashCode's value: the high 32 bits folded into the low ones. */
    public static int hashLong(long n) {
        // Example: 1L << 32 gives (1 << 32) ^ 1, whose low 32 bits are 1.
        return (int) (n ^ (n >>> 32));
    }

    /** Seeded with the length and never 0: an empty array gives 1 (a hash of 0 becomes 1). */
    public static int bytesHashCode(byte[] bytes) {
        int h = bytes.length;
        for (byte b : bytes) {
            // Example: {1, 2} starts at 2, then gives 63, then 1955.
            h = h * 31 + b;
        }
        return h == 0 ? 1 : h;
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /** The bytes decoded as UTF-8. */
    public static String toStringUtf8(byte[] bytes) {
        // Malformed UTF-8 sequences become U+FFFD instead of throwing.
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
