/*
 * Byte sink that throws away everything written to it: write skips the given byte count in the
 * source buffer, and timeout, flush and close do nothing.
 */
package unnamed;

public final class DiscardingSink implements ByteSink {

    @Override
    public SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }

    @Override
    public void write(DataBuffer source, long byteCount) {
        // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so write need
        // not declare it.
        try {
            if (source == null) {
                Intrinsics.throwParameterIsNullException("source");
                throw null;
            }
            // Skipping consumes the bytes from the source, so the caller sees them as written.
            source.skip(byteCount);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
