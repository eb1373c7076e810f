/*
 * Holds a byte array that is never null; subclasses define its size, its offset into the array and
 * byte access.
 */
package unnamed;

/** Bytes held in an array. */
public abstract class ByteArrayBase {
    public final byte[] bytes;

    public ByteArrayBase(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    public abstract int size();

    public abstract byte internalByteAt(int index);

    public abstract int getOffsetIntoBytes();

    public abstract byte byteAt(int index);
}
