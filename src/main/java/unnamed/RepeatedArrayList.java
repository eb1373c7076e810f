package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A repeated field's list backed by an ArrayList; EMPTY is the shared empty one. */
public final class RepeatedArrayList<E> extends AbstractList<E> implements RepeatedList<E> {
    /**
     * The shared empty instance wraps an immutable empty list, so it stays empty for everyone.
     */
    public static final RepeatedArrayList<Object> EMPTY = new RepeatedArrayList<>(Collections.emptyList());
    public final List<E> list;

    public RepeatedArrayList(List<E> list) {
        // The list is wrapped, not copied; only get and size are overridden, so add and set throw.
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
