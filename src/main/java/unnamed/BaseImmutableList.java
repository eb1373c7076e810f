package unnamed;

import java.util.AbstractList;

/** An immutable list; subclasses backed by an array expose it through internalArray. */
public abstract class BaseImmutableList<E> extends AbstractList<E> {

    /** Whether this list is a view of a larger one. */
    public abstract boolean isPartialView();

    /** Copies the elements into dst from dstOff on; returns the index after the last one. */
    public int copyIntoArray(Object[] dst, int dstOff) {
        // dst must have room for size() elements from dstOff on, or the copy fails partway
        // through. For example, copying 3 elements from dstOff 2 returns 5.
        for (E e : this) {
            dst[dstOff++] = e;
        }
        return dstOff;
    }

    /** The backing array, or null when there is none. */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        // A subclass that returns an array from internalArray must override this and
        // internalLength, because the defaults throw.
        throw new UnsupportedOperationException();
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }
}
