/*
 * Fixed-size list view over a given array, using only its first length slots and starting at
 * offset 0.
 */
package unnamed;

/**
 * An immutable list backed by an array.
 *
 * @param <E> the type of elements in this list
 */
public final class RegularImmutableList<E> extends BaseImmutableList<E> {

    /**
     * Shared empty list backed by a zero-length array.
     */
    public static final BaseImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);
    public final transient Object[] elements;
    /**
     * Can be smaller than elements.length; slots past it are not part of the list.
     */
    public final transient int length;

    public RegularImmutableList(Object[] array, int length) {
        this.elements = array;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final boolean isPartialView() {
        // The list covers its whole backing range, so it is never reported as a partial view.
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int dstOff) {
        // Returns the next free offset in dst; for example, dstOff 2 with length 3 gives 5.
        System.arraycopy(elements, 0, dst, dstOff, length);
        return dstOff + length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final E get(int idx) {
        // Checks against length, not the array size, so trailing array slots stay out of reach.
        Helpers.checkElementIndex(idx, length);
        return (E) elements[idx];
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, not a copy.
        return elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return length;
    }
}
