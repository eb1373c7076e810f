/*
 * Read-only iterator over a StringCollection's strings.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {

    public Iterator<String> iterator;
    public final StringCollection source;

    public StringIterator(StringCollection receiver) {
        source = receiver;
        // The underlying iterator is taken once, at construction.
        iterator = receiver.strings.iterator();
    }

    public final boolean hasNext() {
        return iterator.hasNext();
    }

    public final String next() {
        return iterator.next();
    }

    public final void remove() {
        // Removal is refused, so the collection cannot change through this iterator.
        throw new UnsupportedOperationException();
    }
}
