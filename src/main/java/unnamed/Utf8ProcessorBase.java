package unnamed;

import java.nio.ByteBuffer;

/** A UTF-8 validator and encoder, the processor Utf8 works through. */
public abstract class Utf8ProcessorBase {
    /**
     * Checks bytes[index, limit) going on from state (0, or the state a cut-off character left);
     * gives 0 when the range ends on a character boundary, -1 when it is malformed, else the state
     * of the character cut off at limit.
     */
    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

    /** Encodes in into out from offset (length bytes free); gives the index after the last byte. */
    public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

    /** Encodes in into a direct buffer, moving its position past the bytes written. */
    public void encodeUtf8Direct(CharSequence in, ByteBuffer out) {
        encodeUtf8Default(in, out);
    }

    /** Encodes in into out, moving its position past the bytes written. */
    public static void encodeUtf8Default(CharSequence in, ByteBuffer out) {
        // encodedLength sizes the array exactly, so the encoder fills it and put adds no trailing
        // zero bytes.
        byte[] bytes = new byte[Utf8.encodedLength(in)];
        new SafeUtf8Processor().encodeUtf8(in, bytes, 0, bytes.length);
        // With fewer than bytes.length bytes remaining, put throws BufferOverflowException and
        // writes nothing.
        out.put(bytes);
    }
}
