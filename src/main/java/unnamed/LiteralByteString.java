package unnamed;

/** A ByteString backed by a whole byte array. */
public final class LiteralByteString extends ByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        // Keeps the array itself, not a copy, so later changes to the array show in this string.
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    /** Where the bytes start in the array: the whole array is used. */
    public int getOffsetIntoBytes() {
        return 0;
    }

    @Override
    public byte[] toByteArray() {
        // Returns a copy, so changing the result leaves this string's bytes as they are.
        return bytes.clone();
    }

    @Override
    public String toStringUtf8() {
        return ProtoUtil.toStringUtf8(bytes);
    }
}
