/*
 * Read-only list view over a RawStringList that forwards reads to the delegate. putBytes throws
 * UnsupportedOperationException. Iterators are built from this view rather than from the delegate.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList<String> implements RandomAccess, RawStringList {
    public final RawStringList delegate;

    /**
     * @param list list to be made unmodifiable.
     */
    public UnmodifiableStringList(final RawStringList list) {
        delegate = list;
    }

    @Override
    public final String get(int index) {
        // Casts the delegate's element to String, so a non-String element at that index throws
        // ClassCastException.
        return (String) delegate.get(index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final Iterator<String> iterator() {
        return new UnmodifiableStringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(final int index) {
        return new OffsetStringListIterator(this, index);
    }

    @Override
    public final Object getRaw(int index) {
        return delegate.getRaw(index);
    }

    @Override
    public final void putBytes(ByteSequence value) {
        // The only write this class defines. Other AbstractList writes such as add or set throw
        // UnsupportedOperationException by default, since they are not overridden.
        throw new UnsupportedOperationException();
    }

    @Override
    public final List<?> getOriginalList() {
        return delegate.getOriginalList();
    }

    @Override
    public final RawStringList asOriginal() {
        // Returns this view, not the delegate, so callers asking for the original still get a
        // read-only list.
        return this;
    }
}
