/*
 * Read-only list iterator over the string list's delegate, starting at a given index. It forwards
 * movement and index queries to the delegate's own iterator, and add, remove and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class OffsetStringListIterator implements ListIterator {
    public final UnmodifiableStringList list;
    public ListIterator<String> iterator;
    public final int startIndex;

    public OffsetStringListIterator(UnmodifiableStringList stringList, int i) {
        this.list = stringList;
        this.startIndex = i;
        // Starting at startIndex makes the first nextIndex() equal to it; an index outside 0 to
        // size makes listIterator throw IndexOutOfBoundsException.
        this.iterator = stringList.delegate.listIterator(i);
    }

    @Override
    public final void add(Object obj) {
        // The cast runs before the throw, so a non-String argument gets ClassCastException rather
        // than UnsupportedOperationException.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        return (String) this.iterator.next();
    }

    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
