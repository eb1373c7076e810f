/*
 * Read-only window over a parent ImmutableListBase, covering size elements from position offset.
 * Reads, offsets and further sublists are all translated into the parent's indexes, so no elements
 * are copied.
 */
package unnamed;

import java.util.List;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient int offset;
    public final transient int size;
    public final ImmutableListBase list;

    public ImmutableSubList(ImmutableListBase list, int offset, int size) {
        this.list = list;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final int size() {
        return size;
    }

    /**
     * The index is checked against this view's size before it is shifted. For example, with offset
     * 2, get(0) returns list.get(2), and get(size) throws.
     */
    @Override
    public final Object get(int index) {
        Helpers.checkElementIndex(index, size);
        return list.get(index + offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return subListInternal(fromIndex, toIndex);
    }

    @Override
    public final Object[] toArrayInternal() {
        // Returns the parent's backing array whole; getOffsetStart and getOffsetEnd mark which
        // part of it this view covers.
        return list.toArrayInternal();
    }

    @Override
    public final int getOffsetStart() {
        return list.getOffsetStart() + offset;
    }

    @Override
    public final int getOffsetEnd() {
        // Offset and size are added to the parent's start. For example, a parent starting at 1
        // with offset 2 and size 3 gives an end of 6.
        return list.getOffsetStart() + offset + size;
    }

    /**
     * Bounds are checked against this view, and the new sublist is taken from the parent. For
     * example, with offset 2, subList(1, 3) becomes list.subList(3, 5), so nested sublists refer
     * to the parent and do not form a chain of views.
     */
    @Override
    public final ImmutableListBase subListInternal(int fromIndex, int toIndex) {
        Helpers.checkPositionIndexes(fromIndex, toIndex, size);
        return (ImmutableListBase) list.subList(fromIndex + offset, toIndex + offset);
    }
}
