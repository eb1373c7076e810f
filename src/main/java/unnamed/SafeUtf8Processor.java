/*
 * Checks UTF-8 that may arrive in pieces, and encodes text to UTF-8, by reading and writing array
 * elements directly. partialIsValidUtf8 resumes from the state left by the previous piece and
 * walks one character at a time. It returns COMPLETE, MALFORMED, or a new state, built by stateOf,
 * that holds the bytes of a character cut off at limit. encodeUtf8 writes into out from offset
 * onward.
 */
package unnamed;

/** The UTF-8 processor on plain array reads and writes. */
public final class SafeUtf8Processor extends Utf8ProcessorBase {
    @Override
    public int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        byte[] data = bytes;
        int start = index;
        // A zero state means the previous piece ended on a character boundary, so the input is
        // scanned in place.
        if (state != 0) {
            // The state packs the bytes of the cut-off character (Utf8.partialStateOf): put them back
            // in front of the rest.
            byte b1 = (byte) state;
            byte b2 = (byte) ~(state >> 8);
            byte b3 = (byte) (state >> 16);
            // A zero second byte means only the lead byte was pending; a zero third byte means two
            // bytes were pending.
            int pending = b2 == 0 ? 1 : b3 == 0 ? 2 : 3;
            // The copy holds the pending bytes followed by index..limit, so a split character is
            // checked whole: pending E2 82 plus incoming AC gives E2 82 AC.
            data = new byte[pending + limit - index];
            data[0] = b1;
            if (pending > 1) {
                data[1] = b2;
            }
            if (pending > 2) {
                data[2] = b3;
            }
            System.arraycopy(bytes, index, data, pending, limit - index);
            start = 0;
            limit = data.length;
        }
        int i = start;
        while (i < limit) {
            int b = data[i] & 0xFF;
            int need;
            // By default the second byte may be any continuation byte; the cases below narrow that
            // range for particular lead bytes, as UTF-8 requires.
            int min2 = 0x80;
            int max2 = 0xBF;
            if (b < 0x80) {
                i++;
                continue;
            } else if (b >= 0xC2 && b <= 0xDF) {
                need = 1;
            } else if (b >= 0xE0 && b <= 0xEF) {
                need = 2;
                if (b == 0xE0) {
                    // E0 needs A0 or above to reject overlong forms; ED stops at 9F to reject
                    // surrogate code points.
                    min2 = 0xA0;
                } else if (b == 0xED) {
                    max2 = 0x9F;
                }
            } else if (b >= 0xF0 && b <= 0xF4) {
                need = 3;
                if (b == 0xF0) {
                    // F0 needs 90 or above to reject overlong forms; F4 stops at 8F so the code
                    // point stays at or below U+10FFFF.
                    min2 = 0x90;
                } else if (b == 0xF4) {
                    max2 = 0x8F;
                }
            } else {
                // A stray continuation byte, C0, C1, or F5 and above cannot start a character.
                return Utf8.MALFORMED;
            }
            for (int k = 1; k <= need; k++) {
                // Running out mid-character is not an error: the bytes seen so far become the
                // returned state, and the bytes before k were already checked. For example, E2 82
                // at the end passes k=1, then hits limit at k=2.
                if (i + k >= limit) {
                    return stateOf(data, i, limit);
                }
                int c = data[i + k] & 0xFF;
                int lo = k == 1 ? min2 : 0x80;
                int hi = k == 1 ? max2 : 0xBF;
                if (c < lo || c > hi) {
                    return Utf8.MALFORMED;
                }
            }
            i += need + 1;
        }
        return Utf8.COMPLETE;
    }

    /** The state of the character starting at lead and cut off at limit. */
    private static int stateOf(byte[] data, int lead, int limit) {
        // limit minus lead is 1 to 3, since a cut-off character holds at most three of its four
        // bytes here.
        switch (limit - lead) {
            case 1:
                return Utf8.partialStateOneByte(data[lead]);
            case 2:
                return Utf8.partialStateTwoByte(data[lead], data[lead + 1]);
            default:
                return Utf8.partialStateThreeByte(data[lead], data[lead + 1], data[lead + 2]);
        }
    }

    @Override
    public int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        int j = offset;
        int limit = offset + length;
        int n = in.length();
        for (int i = 0; i < n; i++) {
            char c = in.charAt(i);
            int cp = c;
            // A surrogate pair is joined into one code point and its low half skipped by i++.
            // codePointAt returns the char itself when it has no partner, and that case is
            // rejected.
            if (Character.isSurrogate(c)) {
                cp = Character.codePointAt(in, i);
                if (cp == c) {
                    throw new UnpairedSurrogateException(i, n);
                }
                i++;
            }
            // The byte count comes from the code point's range: é, U+00E9, takes 2 bytes and is
            // written below as C3 A9.
            int size = cp < 0x80 ? 1 : cp < 0x800 ? 2 : cp < 0x10000 ? 3 : 4;
            // Bytes already written stay in out when this throws.
            if (j + size > limit) {
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
            if (size == 1) {
                out[j++] = (byte) cp;
            } else if (size == 2) {
                out[j++] = (byte) (0xC0 | (cp >>> 6));
                out[j++] = (byte) (0x80 | (cp & 0x3F));
            } else if (size == 3) {
                out[j++] = (byte) (0xE0 | (cp >>> 12));
                out[j++] = (byte) (0x80 | ((cp >>> 6) & 0x3F));
                out[j++] = (byte) (0x80 | (cp & 0x3F));
            } else {
                out[j++] = (byte) (0xF0 | (cp >>> 18));
                out[j++] = (byte) (0x80 | ((cp >>> 12) & 0x3F));
                out[j++] = (byte) (0x80 | ((cp >>> 6) & 0x3F));
                out[j++] = (byte) (0x80 | (cp & 0x3F));
            }
        }
        // j is an index into out, not a count; the number of bytes written is j minus offset.
        return j;
    }
}
