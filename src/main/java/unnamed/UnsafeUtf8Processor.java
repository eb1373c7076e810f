package unnamed;

/**
 * The processor Utf8 picks when Unsafe is at hand. Its results are those of the array processor, which
 * it works through.
 */
public final class UnsafeUtf8Processor extends Utf8ProcessorBase {
    /**
     * Every call goes to this one array processor, so the results always equal the array
     * processor's.
     */
    private final SafeUtf8Processor arrays = new SafeUtf8Processor();

    @Override
    public int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        return arrays.partialIsValidUtf8(state, bytes, index, limit);
    }

    @Override
    public int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        return arrays.encodeUtf8(in, out, offset, length);
    }
}
