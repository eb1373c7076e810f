package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/** The shared empty repeated-field list; it is immutable, so a change starts from a mutable copy. */
public final class EmptyProtoList extends AbstractList<Object> implements ProtoList<Object> {
    public static final EmptyProtoList EMPTY = new EmptyProtoList();

    @Override
    public ProtoList<Object> mutableCopyWithCapacity(int capacity) {
        // A new mutable list, so EMPTY itself is never changed.
        return new ProtoArrayList<>(new ArrayList<>(capacity));
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    /**
     * Already immutable, so there is nothing to do.
     */
    @Override
    public void makeImmutable() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, because the size is always 0.
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
