/*
 * Adapts a single Iterator to an ElementSequence.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorIterable<T> implements ElementSequence {
    public final Iterator<T> mIterator;

    public IteratorIterable(Iterator<T> iterator) {
        mIterator = iterator;
    }

    @Override
    public Iterator<T> iterator() {
        // Gives back the same iterator on every call, so the elements can be walked only once; a
        // second traversal starts where the first stopped.
        return mIterator;
    }
}
