/*
 * Read-only key set over a map: iteration, copying and the list view come from a separate key
 * list, while size and membership come from the map itself.
 */
package unnamed;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MapKeySet<K> extends ReadOnlySet<K> {
    public final transient ReadOnlyMap<K, ?> map;
    public final transient BaseImmutableList<K> keyList;

    public MapKeySet(ReadOnlyMap<K, ?> map, BaseImmutableList<K> keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final ReadOnlyIterator<K> readOnlyIterator() {
        return (ReadOnlyIterator<K>) this.keyList.iterator();
    }

    @Override
    public final Iterator<K> iterator() {
        return readOnlyIterator();
    }

    @Override
    public final boolean contains(@NullableDecl Object object) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(object) != null;
    }

    @Override
    public final int size() {
        // Size comes from the map, so the key list must hold the same keys for iteration and size
        // to agree.
        return this.map.size();
    }

    @Override
    public final BaseImmutableList<K> asImmutableList() {
        return this.keyList;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return this.keyList.copyIntoArray(dst, offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
