/*
 * A repeated-field list that stores its elements in a wrapped list and checks a mutability flag
 * before each change. After makeImmutable, add, set and remove throw, while reads keep working.
 * mutableCopyWithCapacity returns a fresh mutable copy, and EMPTY is one shared list frozen when
 * the class loads.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A repeated-field list backed by a list; once made immutable it refuses changes. */
public final class ProtoArrayList<E> extends AbstractList<E> implements ProtoList<E> {
    /** The shared empty list, immutable. */
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>(new ArrayList<>(0));

    static {
        EMPTY.makeImmutable();
    }

    public final List<E> list;
    public boolean mutable = true;

    public ProtoArrayList(List<E> list) {
        this.list = list;
    }

    @Override
    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        // The capacity may not be smaller than the current size; for example, a list of 3 asked
        // for capacity 2 is refused.
        if (capacity < list.size()) {
            throw new IllegalArgumentException();
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new ProtoArrayList<>(copy);
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        list.add(index, element);
        // modCount changes on add and remove but not on set, so AbstractList iterators fail fast
        // only after structural edits.
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        return list.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        modCount++;
        return list.remove(index);
    }
}
