package unnamed;

/**
 * One fixed-capacity segment of a LockFreeQueue. _state packs the head index (bits 0-29), the tail
 * index (bits 30-59), the frozen flag (bit 60) and the closed flag (bit 61). A full segment is
 * frozen and its items move on to the next, twice as large segment.
 */
public final class LockFreeQueueCore<E> {
    public static final Object REMOVE_FROZEN = new MarkerSymbol("REMOVE_FROZEN");
    public static final int ADD_SUCCESS = 0;
    public static final int ADD_FROZEN = 1;
    public static final int ADD_CLOSED = 2;
    static final long HEAD_MASK = 0x3fffffffL;
    /**
     * Bits 30 to 59. After the shift in tail() the value fits an int, because the higher flag bits
     * are masked off first.
     */
    static final long TAIL_MASK = 0xfffffffc0000000L;
    static final long FROZEN_BIT = 1L << 60;
    static final long CLOSED_BIT = 1L << 61;

    public final int capacity;
    public final int mask;
    public final boolean singleConsumer;
    public final Object[] array;
    public volatile long _state;
    public LockFreeQueueCore<E> nextSegment;

    public LockFreeQueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        // Masking works as modulo only when capacity is a power of two. With capacity 8 the mask
        // is 7, and index 9 maps to slot 1.
        this.mask = capacity - 1;
        this.singleConsumer = singleConsumer;
        this.array = new Object[capacity];
    }

    int head() {
        return (int) (_state & HEAD_MASK);
    }

    int tail() {
        return (int) ((_state & TAIL_MASK) >> 30);
    }

    void setIndexes(int head, int tail) {
        // Keeps the frozen and closed bits. head and tail must already fit in 30 bits, or they
        // spill into each other's field.
        _state = (_state & (FROZEN_BIT | CLOSED_BIT)) | ((long) head) | (((long) tail) << 30);
    }

    /** 0 when added, 1 when this segment is full or frozen (go to next()), 2 when closed. */
    public synchronized int addLast(E element) {
        if ((_state & CLOSED_BIT) != 0) {
            return ADD_CLOSED;
        }
        if ((_state & FROZEN_BIT) != 0) {
            return ADD_FROZEN;
        }
        int head = head();
        int tail = tail();
        // With capacity 8 this freezes once 6 items are held; head equal to tail means the segment
        // is empty.
        if (((tail + 2) & mask) == (head & mask)) {
            _state |= FROZEN_BIT;
            return ADD_FROZEN;
        }
        array[tail & mask] = element;
        // The index wraps within 30 bits, so it always fits its field in _state.
        setIndexes(head, (tail + 1) & (int) HEAD_MASK);
        return ADD_SUCCESS;
    }

    /** The first element, null when empty, REMOVE_FROZEN when the segment was frozen. */
    public synchronized Object removeFirstOrNull() {
        if ((_state & FROZEN_BIT) != 0) {
            return REMOVE_FROZEN;
        }
        int head = head();
        if ((head & mask) == (tail() & mask)) {
            return null;
        }
        Object element = array[head & mask];
        // The slot is cleared so the segment keeps no reference to a removed item.
        array[head & mask] = null;
        setIndexes((head + 1) & (int) HEAD_MASK, tail());
        return element;
    }

    /** Closes the segment; true when it was already closed or is now closed without being frozen. */
    public synchronized boolean close() {
        if ((_state & CLOSED_BIT) != 0) {
            return true;
        }
        if ((_state & FROZEN_BIT) != 0) {
            // false tells the caller this segment was frozen and is left unclosed; its items live
            // on in next().
            return false;
        }
        _state |= CLOSED_BIT;
        return true;
    }

    /** The segment that follows this frozen one, holding its remaining items. */
    public synchronized LockFreeQueueCore<E> next() {
        // Frozen before copying, so from now on this segment answers ADD_FROZEN and REMOVE_FROZEN.
        _state |= FROZEN_BIT;
        // Made once; later calls return the same segment.
        if (nextSegment == null) {
            // Doubling keeps the capacity a power of two and leaves room for every item copied.
            LockFreeQueueCore<E> next = new LockFreeQueueCore<>(capacity * 2, singleConsumer);
            // Copies in order from head to tail, and the new segment starts at index 0.
            for (int i = head(); (i & mask) != (tail() & mask); i++) {
                next.array[next.tail()] = array[i & mask];
                next.setIndexes(0, next.tail() + 1);
            }
            // The closed flag carries over, so adds to the new segment are refused too.
            if ((_state & CLOSED_BIT) != 0) {
                next._state |= CLOSED_BIT;
            }
            nextSegment = next;
        }
        return nextSegment;
    }
}
