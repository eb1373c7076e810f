/*
 * Merges list fields read straight from object memory at a field offset: mergeList appends the
 * second object's list to the first, copying into a mutable list when needed, and writes the
 * result back into the first object.
 */
package unnamed;

import java.util.List;

public final class RepeatedFieldMerger extends ListFieldHandler {
    public RepeatedFieldMerger(HandlerToken token) {
        super(null);
    }

    public static <E> ProtoList<E> readList(Object obj, long j) {
        return (ProtoList) UnsafeAccess.getObject(obj, j);
    }

    @Override
    public final <E> void mergeList(Object obj, Object obj2, long j) {
        ProtoList readList = readList(obj, j);
        List readList2 = readList(obj2, j);
        int size = readList.size();
        int size2 = readList2.size();
        // Example: sizes 2 and 3 append into the first list, which is first copied with capacity 5
        // if it is not mutable.
        if (size > 0 && size2 > 0) {
            if (!readList.isMutable()) {
                readList = readList.mutableCopyWithCapacity(size2 + size);
            }
            readList.addAll(readList2);
        }
        // If the first list is empty the second list object itself is stored, so both objects then
        // share it; otherwise the merged first list is stored.
        if (size > 0) {
            readList2 = readList;
        }
        UnsafeAccess.putObject(obj, j, readList2);
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        // Makes the list at that offset immutable in place.
        readList(obj, j).makeImmutable();
    }
}
