package unnamed;

import java.util.AbstractSet;

/** An immutable set that can give its elements as an immutable list. */
public abstract class ReadOnlySet<E> extends AbstractSet<E> {
    /**
     * The returned iterator's remove always throws.
     */
    public abstract ReadOnlyIterator<E> readOnlyIterator();
    public abstract BaseImmutableList<E> asImmutableList();
    public abstract int copyIntoArray(Object[] dst, int offset);
    public abstract boolean isPartialView();
}
