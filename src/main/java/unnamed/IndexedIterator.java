/*
 * Walks positions 0 up to the collection's element count, handing each one to the subclass's get.
 * next throws NoSuchElementException once the end is passed.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a collection's elements by index through get(index). */
public abstract class IndexedIterator implements Iterator<Object> {
    public final int size;
    public int position;

    public IndexedIterator(ArrayBackedCollection collection, Object unused) {
        // The size is read once here, and hasNext compares against this stored value.
        this.size = collection.elements.length;
    }

    public abstract Object get(int index);

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }
}
