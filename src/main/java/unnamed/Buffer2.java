/*
 * Holds bytes in a circular, doubly linked list of segments starting at head; size is the total
 * readable byte count across them.
 */
package unnamed;

/** Bytes held in a circular list of segments. */
public class Buffer2 {
    public Segment head;
    public long size;

    /** Copies byteCount bytes from offset on into out, sharing the segments' arrays. */
    public final Buffer2 copyTo(Buffer2 out, long offset, long byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > size) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
        if (byteCount == 0) {
            return this;
        }
        // out.size grows before any segment is added, and a zero count has already returned with
        // out unchanged.
        out.size += byteCount;
        Segment s = head;
        // Skips whole segments that lie before offset. With segments of 5 and 8 readable bytes and
        // offset 7, s ends on the second segment with offset 2.
        while (offset >= s.limit - s.pos) {
            offset -= s.limit - s.pos;
            s = s.next;
        }
        while (byteCount > 0) {
            Segment copy = s.share();
            copy.pos += (int) offset;
            // This trims only the last shared segment to the bytes still wanted. Later segments
            // start at their own pos because offset was set back to 0.
            copy.limit = (int) Math.min(copy.pos + byteCount, copy.limit);
            if (out.head == null) {
                copy.prev = copy;
                copy.next = copy;
                out.head = copy;
            } else {
                out.head.prev.push(copy);
            }
            byteCount -= copy.limit - copy.pos;
            offset = 0;
            s = s.next;
        }
        return this;
    }
}
