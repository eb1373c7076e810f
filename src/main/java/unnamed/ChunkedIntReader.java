package unnamed;

public final class ChunkedIntReader {
    public int pos;
    public final String text;

    public ChunkedIntReader(String str) {
        this.text = str;
        this.pos = 0;
    }

    // Decodes a value stored as 13-bit chunks in chars at or above 0xD800, ended by a char below 0xD800.
    public final int readInt() {
        // Each char read moves pos forward, so the next call starts at the following encoded
        // value.
        int i = this.pos;
        this.pos = i + 1;
        char charAt = this.text.charAt(i);
        if (charAt < 55296) {
            return charAt;
        }
        // The first char supplies bits 0-12 and each later chunk sits 13 bits higher. The closing
        // char is added unmasked, so 0xE005 then 0x0002 gives 5 | 2<<13 = 16389.
        int i2 = charAt & 8191;
        int i3 = 13;
        while (true) {
            int i4 = this.pos;
            this.pos = i4 + 1;
            char charAt2 = this.text.charAt(i4);
            if (charAt2 < 55296) {
                return i2 | (charAt2 << i3);
            }
            i2 |= (charAt2 & 8191) << i3;
            i3 += 13;
        }
    }
}
