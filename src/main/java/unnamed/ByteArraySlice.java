/*
 * Views a run of a larger byte array as its own byte sequence: index 0 here maps to
 * bytes[mOffset], and size reports mLength rather than the array length.
 */
package unnamed;

public final class ByteArraySlice extends ByteArrayBase {

    public final int mOffset;

    public final int mLength;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // The range offset to offset + length is passed to Preconditions.checkRange against the
        // array length before the slice is stored.
        Preconditions.checkRange(offset, offset + length, bytes.length);
        mOffset = offset;
        mLength = length;
    }

    @Override
    public int size() {
        return mLength;
    }

    @Override
    public byte internalByteAt(int index) {
        // Reads without a bounds check, unlike byteAt.
        return bytes[mOffset + index];
    }

    @Override
    public int getOffsetIntoBytes() {
        return mOffset;
    }

    @Override
    public byte byteAt(int index) {
        // The OR is negative when index is negative or when index >= mLength; with mLength 4,
        // index 4 gives 4 - 5 = -1, so it goes to the "Index > length" branch.
        if (((mLength - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(ViewUtils2.concat3(22, "Index < 0: ", index));
            } else {
                throw new ArrayIndexOutOfBoundsException(
                        ViewUtils2.concat5(40, "Index > length: ", index, ", ", mLength));
            }
        } else {
            return bytes[mOffset + index];
        }
    }
}
