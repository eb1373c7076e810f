package unnamed;

/** Reads a byte array bit by bit, most significant bit first. */
public final class BitReader {
    public byte[] data;
    public int bytePosition;
    public int bitOffset;
    public int byteLimit;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    /** Bits left to read. */
    public int bitsLeft() {
        // Example: limit 4, position 1, offset 3 gives 3 * 8 - 3 = 21 bits.
        return (byteLimit - bytePosition) * 8 - bitOffset;
    }

    public boolean readBit() {
        // 0x80 >> bitOffset picks the bit at bitOffset counted from the most significant end;
        // offset 2 gives 0x20.
        boolean set = (data[bytePosition] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return set;
    }

    public boolean readBoolean() {
        return readBit();
    }

    /** Reads numBits (at most 32) bits as an unsigned value. */
    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            // With 32 bits the first bit read lands in the sign bit, so the result is negative.
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int numBits) {
        // Example: skipping 11 bits from offset 6 adds 1 byte, then offset 6 + 3 = 9 wraps to the
        // next byte at offset 1.
        int numBytes = numBits / 8;
        bytePosition += numBytes;
        bitOffset += numBits - (numBytes * 8);
        if (bitOffset > 7) {
            bytePosition++;
            bitOffset -= 8;
        }
    }

    /** Moves on to the start of the next byte unless already at one. */
    public void byteAlign() {
        if (bitOffset == 0) {
            return;
        }
        bitOffset = 0;
        bytePosition++;
    }
}
