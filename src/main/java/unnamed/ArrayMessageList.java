package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/** A repeated message field's list backed by a list; EMPTY is the shared empty one. */
public final class ArrayMessageList<E> extends AbstractList<E> implements MessageList<E> {
    /**
     * Shared by every empty field; AbstractList's add throws, so it cannot grow.
     */
    public static final ArrayMessageList<Object> EMPTY = new ArrayMessageList<>(Collections.emptyList());
    public final List<E> list;

    /**
     * The list is wrapped, not copied; its changes show through.
     */
    public ArrayMessageList(List<E> list) {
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
