package unnamed;

import java.util.AbstractList;

/** An immutable list that can hand out views of a range of itself. */
public abstract class ImmutableListBase<E> extends AbstractList<E> {
    public abstract boolean isPartialView();
    public abstract Object[] toArrayInternal();
    public abstract int getOffsetStart();
    public abstract int getOffsetEnd();
    public abstract ImmutableListBase subListInternal(int fromIndex, int toIndex);

    /** A list over the whole array (not copied). */
    public static <E> ImmutableListBase<E> fromArray(Object[] array) {
        // The array's element type is not checked against E, so a wrong element fails only when it
        // is read as E.
        return new ArrayImmutableList<>(array);
    }
}
