package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A mutable repeated-field list backed by a list. */
public final class ProtoArrayList<E> extends AbstractList<E> implements ProtoList<E> {
    public final List<E> list;

    public ProtoArrayList(List<E> list) {
        this.list = list;
    }

    @Override
    public boolean isMutable() {
        return true;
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
        list.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return list.set(index, element);
    }

    @Override
    public E remove(int index) {
        modCount++;
        return list.remove(index);
    }
}
