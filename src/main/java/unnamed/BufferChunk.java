package unnamed;

/** A piece of a shared byte array: data from offset on. */
public final class BufferChunk {
    public final byte[] data;
    /**
     * Index in data where this chunk's bytes begin.
     */
    public final int offset;

    public BufferChunk(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
