/*
 * Wraps a LazyStringArrayList. Reads, raw element access and copies pass straight to it, while add
 * throws. The wrapper holds the list itself, so later changes to that list show through.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A read-only view of a LazyStringArrayList: reads go to the list, changes are refused. */
@SuppressWarnings("rawtypes")
public final class UnmodifiableLazyList extends AbstractList implements LazyStringList, RandomAccess {
    public final LazyStringArrayList list;

    public UnmodifiableLazyList(LazyStringArrayList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public List<?> getUnderlyingElements() {
        return list.getUnderlyingElements();
    }

    @Override
    public Object getRaw(int index) {
        return list.getRaw(index);
    }

    @Override
    public void add(Source source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // Already read-only, so the view is its own unmodifiable view.
        return this;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy is made by the wrapped list, not by this view.
        return list.mutableCopyWithCapacity(capacity);
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    @Override
    public void makeImmutable() {
    }
}
