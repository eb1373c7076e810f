/*
 * Immutable list that reads straight from the array it was given and always covers it whole, from
 * offset 0 to its length.
 */
package unnamed;

/** Library copy (Guava-style immutable list over a whole array): what ImmutableListBase.fromArray returns. */
public final class ArrayImmutableList<E> extends ImmutableListBase<E> {
    public final transient Object[] array;

    public ArrayImmutableList(Object[] array) {
        this.array = array;
    }

    @Override
    public int size() {
        return array.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) array[index];
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public Object[] toArrayInternal() {
        // Hands out the backing array itself, not a copy.
        return array;
    }

    @Override
    public int getOffsetStart() {
        return 0;
    }

    @Override
    public int getOffsetEnd() {
        return array.length;
    }

    @Override
    public ImmutableListBase subListInternal(int fromIndex, int toIndex) {
        // Checks the bounds against the array length, then views this list from fromIndex with
        // toIndex - fromIndex elements; for example, (2, 5) gives 3 elements starting at 2.
        Helpers.checkPositionIndexes(fromIndex, toIndex, array.length);
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
    }
}
