/*
 * Reads ahead in an upstream BufferedSource without consuming it. Each read copies bytes from the
 * upstream buffer, starting at this peek's own position offset, and leaves the upstream buffer in
 * place. The head segment and its pos, captured at construction or at the first read that finds
 * data, must still match upstream on every read; if upstream has been read since, the peek becomes
 * invalid.
 */
package unnamed;

public final class PeekableSource implements Source2 {
    /**
     * Set only by close, and it affects only this peek; the upstream source stays open.
     */
    public boolean closed;
    public final Buffer2 buffer;
    public int expectedPos;
    public Segment head;
    /**
     * Offset into the upstream buffer of the next byte to copy. It grows with each read and is
     * never subtracted from the buffer.
     */
    public long position;
    public final BufferedSource upstream;

    public PeekableSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        Segment segment = this.buffer.head;
        this.head = segment;
        // -1 marks an empty buffer with no segment yet; head is captured later, in read.
        this.expectedPos = segment != null ? segment.pos : -1;
    }

    @Override
    public void close() {
        this.closed = true;
    }

    @Override
    public Timeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        boolean nonNegative;
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        boolean valid = false;
        if (byteCount >= 0) {
            nonNegative = true;
        } else {
            nonNegative = false;
        }
        if (!nonNegative) {
            throw new IllegalArgumentException(ViewUtils2.concatLong("byteCount < 0: ", byteCount).toString());
        } else if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // The peek stays valid only while upstream still starts at the same segment and position
        Segment segment = this.head;
        if (segment != null) {
            Segment bufferHead = this.buffer.head;
            if (segment == bufferHead && this.expectedPos == bufferHead.pos) {
                valid = true;
            }
        } else {
            valid = true;
        }
        if (!valid) {
            throw new IllegalStateException("Peek source is invalid because upstream source was used".toString());
        } else if (byteCount == 0) {
            return 0;
        } else {
            // Asks upstream to hold at least one byte beyond what this peek has already returned.
            // A false result means upstream is exhausted, so the read reports end of stream with
            // -1.
            if (!this.upstream.request(this.position + 1)) {
                return -1;
            }
            // If the buffer was empty when the peek was made, the first segment loaded by request
            // becomes the reference for later validity checks.
            if (this.head == null) {
                Segment newHead = this.buffer.head;
                if (newHead != null) {
                    this.head = newHead;
                    this.expectedPos = newHead.pos;
                }
            }
            // Copies at most what is buffered past position. For example, with byteCount 8192,
            // buffer size 100 and position 40, it copies 60 bytes and position becomes 100.
            long min = Math.min(byteCount, this.buffer.size - this.position);
            this.buffer.copyTo(sink, this.position, min);
            this.position += min;
            return min;
        }
    }
}
