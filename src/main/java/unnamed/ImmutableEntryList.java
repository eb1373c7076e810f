/*
 * A read-only list view of map entries stored flat in a shared array, each key followed by its
 * value.
 */
package unnamed;

import java.util.AbstractMap;

public final class ImmutableEntryList<K, V> extends AbstractEntryList {

    public final EntryArrayHolder mArrayHolder;

    public ImmutableEntryList(EntryArrayHolder arrayHolder) {
        mArrayHolder = arrayHolder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get(int index) {
        // The index is checked against the holder's size before it touches the array.
        Providers.checkIndex(index, mArrayHolder.size);
        Object[] array = mArrayHolder.array;
        // Index 1 reads array[2] as the key and array[3] as the value; each call makes a new entry
        // object.
        return new AbstractMap.SimpleImmutableEntry<>((K) array[index * 2], (V) array[index * 2 + 1]);
    }

    @Override
    public final int size() {
        return mArrayHolder.size;
    }

    @Override
    public final boolean isPartialView() {
        // Reported as a partial view, since the list is backed by another object's array.
        return true;
    }
}
