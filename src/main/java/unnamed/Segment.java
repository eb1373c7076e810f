/*
 * A node in a circular doubly linked list of byte buffers. The bytes from pos up to limit are
 * unread, new bytes go in at limit, and arrays created here hold 8192 bytes. Several segments may
 * point at one array through share. shared marks such an array, and owner marks the segment that
 * may append into it. pop and push relink the ring, and writeTo moves bytes into a sink while
 * keeping its range valid.
 */
package unnamed;

public final class Segment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }
    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        if (data != null) {
            this.data = data;
            this.pos = pos;
            this.limit = limit;
            this.shared = shared;
            this.owner = owner;
        } else {
            Intrinsics.throwParameterIsNullException("data");
            throw null;
        }
    }

    /**
     * Unlinks this node and returns its successor, or null when it was the ring's only node. The
     * node must be linked, otherwise an NPE is thrown, and its own links are cleared afterwards.
     */
    public final Segment pop() {
        Segment rV = this.next;
        if (rV == this) {
            rV = null;
        }

        Segment currentPrev = this.prev;
        if (currentPrev == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            currentPrev.next = this.next;
            Segment currentNext = this.next;
            if (currentNext == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                currentNext.prev = currentPrev;
                this.next = null;
                this.prev = null;
                return rV;
            }
        }
    }

    /**
     * Inserts the segment directly after this one and returns it; this node must already be linked
     * into a ring.
     */
    public final Segment push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        Segment currentNext = this.next;
        if (currentNext == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            currentNext.prev = segment;
            this.next = segment;
            return segment;
        }
    }

    /**
     * The copy shares the array and range but is not the owner, so it may read but never append.
     * Both segments end up marked shared, which blocks compaction of the array.
     */
    public final Segment share() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }

    /**
     * Moves byteCount bytes from this segment's unread range to the sink's tail. When they don't
     * fit after the sink's limit, the sink is compacted first. For example, with pos 8000, limit
     * 8100 and byteCount 200, the sum 8300 exceeds 8192, but 100 unread plus 200 fits. The 100
     * bytes move to index 0, then the copy runs and limit ends at 300.
     */
    public final void writeTo(Segment sink, int byteCount) {
        if (sink == null) {
            Intrinsics.throwParameterIsNullException("sink");
            throw null;
        } else {
            if (!sink.owner) {
                throw new IllegalStateException("only owner can write".toString());
            } else {
                if (sink.limit + byteCount > 8192) {
                    // A shared array cannot be compacted, because other segments read the same
                    // bytes at their current offsets.
                    if (sink.shared) {
                        throw new IllegalArgumentException();
                    } else if (sink.limit + byteCount - sink.pos > 8192) {
                        throw new IllegalArgumentException();
                    }
                    byte[] source = sink.data;
                    // move the sink's unread bytes to the start of its own array
                    CollectionUtils.copyIntoDefault(sink.data, source, 0, sink.pos, sink.limit, 2);
                    sink.limit -= sink.pos;
                    sink.pos = 0;
                }
                CollectionUtils.copyInto(this.data, sink.data, sink.limit, this.pos, this.pos + byteCount);
                sink.limit += byteCount;
                this.pos += byteCount;
            }
        }
    }
}
