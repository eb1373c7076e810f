package unnamed;

/** A byte array read from front to back, big-endian. */
public final class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** Makes the array at least size bytes long and resets position and limit to 0 and size. */
    public void reserve(int size) {
        // Grows only when too small; the old contents are dropped, not copied.
        if (data.length < size) {
            data = new byte[size];
        }
        position = 0;
        limit = size;
    }

    public int readUnsignedByte() {
        // Masking turns a signed byte such as -1 into 255.
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates left to right, so the first byte read is the high one: 0x12, 0x34 gives
        // 0x1234.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        // Cast to long before shifting so a first byte of 0x80 or more stays positive: FF 00 00 00
        // gives 4278190080.
        return ((long) readUnsignedByte() << 24) | ((long) readUnsignedByte() << 16)
                | ((long) readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Reads a value UTF-8 encoded in up to 7 bytes, as FLAC frame numbers are. */
    public long readUtf8EncodedLong() {
        int length = 0;
        long value = data[position];
        // The first 0 bit from the top gives the length: 0xxxxxxx is 1 byte, 110xxxxx 2, 11111110
        // 7; 10xxxxxx and 0xFF leave 0.
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    // Keeps only the payload bits, which also clears the sign bits of the signed
                    // byte. Example: C3 A9 gives 3, then 3 << 6 | 0x29 = 233.
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = data[position + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        // Advanced only after every byte passes, so a throw leaves position at the first byte.
        position += length;
        return value;
    }
}
