package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList<E> extends List<E>, RandomAccess {

    ProtoList<E> mutableCopyWithCapacity(int capacity);

    boolean isMutable();

    void makeImmutable();

    /** isMutable under the name other callers use. */
    default boolean isModifiable() {
        return isMutable();
    }
}
