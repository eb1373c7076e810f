/*
 * A ListIterator base for read-only use: add and set always throw UnsupportedOperationException,
 * and navigation is left to ReadOnlyIterator and to subclasses.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
