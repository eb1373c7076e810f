/*
 * Walks the delegate of an UnmodifiableStringList, passing hasNext and next through and refusing
 * remove with UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

/** Iterates an UnmodifiableStringList without removing. */
public final class UnmodifiableStringIterator implements Iterator<String> {
    public final Iterator<String> iterator;

    public UnmodifiableStringIterator(UnmodifiableStringList list) {
        // The iterator is taken once, at construction, from the list's delegate.
        this.iterator = list.delegate.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
