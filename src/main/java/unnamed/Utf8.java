package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Low-level static utility methods related to the UTF-8 character encoding, working on byte
 * arrays and {@link ByteBuffer}s.
 */
public final class Utf8 {

    /**
     * Checks if the given byte range is well-formed UTF-8.
     *
     * @param bytes The source byte array to check.
     * @param off The index of the first byte to check.
     * @param limit The index after the last byte to check.
     */
    public static boolean isValidUtf8(byte[] bytes, int off, int limit) {
        // Starting state 0 means no partial character. The range is valid only if checking ends on
        // a character boundary.
        return processor.partialIsValidUtf8(0, bytes, off, limit) == COMPLETE;
    }

    /**
     * Counts the number of bytes in the UTF-16 {@link CharSequence} if it were encoded in UTF-8.
     *
     * <p>Surrogates are only allowed if they appear as well-formed high-low pairs; an unpaired
     * surrogate causes an {@link UnpairedSurrogateException}.
     *
     * @param sequence the char sequence to compute the encoded length of.
     * @return The length of the string in UTF-8 bytes.
     * @throws IllegalArgumentException if the encoded length does not fit in an int.
     */
    public static int encodedLength(CharSequence sequence) {
        // Starts at one byte per UTF-16 char and adds the extra bytes. For "aé€", 'é' (0xE9) adds
        // 1 and '€' (0x20AC) adds 2, giving 6 bytes.
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length && sequence.charAt(i) < 0x80) {
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += ((0x7f - c) >>> 31); // branch free!
            } else {
                // From the first char at 0x800 or above, the general loop counts the rest of the
                // sequence and this loop stops.
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }
        }

        if (utf8Length < utf16Length) {
            // Necessary and sufficient condition for overflow because of maximum 3x expansion
            throw new IllegalArgumentException(
                    "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(CharSequence sequence, int start) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // Two extra bytes for 0x800 and up makes three in all. A valid surrogate pair gets
                // 2 + 2 = 4 bytes across its two chars.
                utf8Length += (0x7f - c) >>> 31; // branch free!
            } else {
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    // Check that we have a well-formed surrogate pair.
                    int cp = Character.codePointAt(sequence, i);
                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        // A high surrogate without a low one, or a lone low surrogate, throws. The
                        // exception carries the index and the total length.
                        throw new UnpairedSurrogateException(i, utf16Length);
                    }
                    // Skip the next character, it is the low surrogate.
                    i++;
                }
            }
        }
        return utf8Length;
    }

    /**
     * Encodes the given characters to the target {@link ByteBuffer} using UTF-8 encoding.
     *
     * <p>If {@code out} is backed by an array, then {@link #encodeUtf8(CharSequence, byte[], int,
     * int)} is used and the buffer position is moved past the written bytes; a direct buffer is
     * encoded by the processor, any other buffer by the processor's default encoding.
     *
     * @param sequence The source sequence being encoded.
     * @param out The target buffer {@code sequence} will be encoded into.
     */
    public static void encodeUtf8Buffer(CharSequence sequence, ByteBuffer out) {
        if (out.hasArray()) {
            // encodeUtf8 returns an array index, so arrayOffset is subtracted back out. With
            // offset 10 and position 3, writing 5 bytes returns 18, giving position 8.
            int arrayOffset = out.arrayOffset();
            ((Buffer) out).position(
                    encodeUtf8(sequence, out.array(), out.position() + arrayOffset, out.remaining())
                            - arrayOffset);
            return;
        }
        // A direct buffer has no array and goes to the processor. Any other buffer uses the
        // default encoder.
        if (out.isDirect()) {
            processor.encodeUtf8Direct(sequence, out);
            return;
        }
        Utf8ProcessorBase.encodeUtf8Default(sequence, out);
    }

    /**
     * Encodes the given characters to a {@code byte} array using UTF-8 encoding.
     *
     * @param in The source sequence being encoded.
     * @param out The target byte array that {@code sequence} will be encoded into.
     * @param offset The initial offset into {@code out}.
     * @param length The number of bytes available in {@code out} from {@code offset}.
     * @return The index into {@code out} immediately after the last byte written.
     */
    public static int encodeUtf8(
            CharSequence in, byte[] out, int offset, int length) {
        return processor.encodeUtf8(in, out, offset, length);
    }

    static final int COMPLETE = 0;
    /**
     * The unsafe processor is used only when both array and buffer unsafe operations are
     * available.
     */
    public static final Utf8ProcessorBase processor = (!UnsafeAccess.HAS_UNSAFE_ARRAY_OPERATIONS || !UnsafeAccess.HAS_UNSAFE_BUFFER_OPERATIONS)
            ? new SafeUtf8Processor() :
             new UnsafeUtf8Processor();

    public static int partialStateTwoByte(int byte1, int byte2) {
        // Signed byte comparisons. A lead byte above 0xF4 or a continuation byte above 0xBF is
        // malformed; otherwise the bytes are packed at 8-bit steps.
        return (byte1 <= (byte) 0xF4 && byte2 <= (byte) 0xBF) ? (byte1 ^ (byte2 << 8)) : MALFORMED;
    }
    public static int partialStateThreeByte(int byte1, int byte2, int byte3) {
        return (byte1 <= (byte) 0xF4 && byte2 <= (byte) 0xBF && byte3 <= (byte) 0xBF)
                ? ((byte1 ^ (byte2 << 8)) ^ (byte3 << 16))
                : MALFORMED;
    }
    /**
     * Computes the partial decoding state from the byte before {@code index} and the bytes up to
     * {@code limit}: the bytes are xor'd together, or {@link #MALFORMED} is returned.
     */
    public static int partialStateOf(byte[] bytes, int index, int limit) {
        // Requires index >= 1. The number of bytes at or after index, limit - index, must be 0, 1
        // or 2.
        int state = 0;
        int byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                state = partialStateOneByte(byte1);
                break;

            case 1:
                state = partialStateTwoByte(byte1, bytes[index]);
                break;
            case 2:
                state = partialStateThreeByte(byte1, bytes[index], bytes[index + 1]);
                break;

            default:
                throw new AssertionError();
        }
        return state;
    }

    public static int partialStateOneByte(int byte1) {
        return (byte1 > (byte) 0xF4) ? MALFORMED : byte1;
    }

    static final int MALFORMED = -1;
}
