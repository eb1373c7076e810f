package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Library copy (Guava-style immutable collection base): what ImmutableSetBase calls of its base. */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {
    /** True when the collection is a view over part of a larger backing array. */
    public abstract boolean isPartialView();

    /** An iterator whose remove throws UnsupportedOperationException. */
    public abstract Iterator<E> unmodifiableIterator();
}
