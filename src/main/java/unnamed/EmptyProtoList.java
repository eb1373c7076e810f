package unnamed;

import java.util.AbstractList;

/** The shared empty repeated-field list. */
public final class EmptyProtoList extends AbstractList<Object> implements ProtoList<Object> {
    public static final EmptyProtoList EMPTY = new EmptyProtoList();

    @Override
    public boolean isMutable() {
        return false;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
