package unnamed;

/** Array copying. */
public final class CollectionUtils {

    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        // If endIndex is below startIndex the length is negative and arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * copyInto with defaults: bit 1 of mask defaults destinationOffset to 0, bit 2 startIndex to 0,
     * bit 4 endIndex to the source's length.
     */
    public static byte[] copyIntoDefault(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // Example: mask 5 with an 8-byte source copies source[startIndex, 8) into destination from
        // offset 0.
        if ((mask & 1) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            endIndex = source.length;
        }
        return copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
