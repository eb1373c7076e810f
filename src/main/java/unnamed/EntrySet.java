package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Library copy (protobuf's SmallSortedMap entry set): a live view of a SmallSortedMap's entries, the sorted
 * list first, then the overflow map. Adding puts into the map; removing removes from it.
 */
public class EntrySet<K extends Comparable<K>, V> extends AbstractSet<Map.Entry<K, V>> {
    public final SmallSortedMap<K, V> owner;

    /** The marker is the map's construction token and carries nothing. */
    public EntrySet(SmallSortedMap<K, V> owner, SmallSortedMapMarker marker) {
        this.owner = owner;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator();
    }

    @Override
    public int size() {
        return owner.size();
    }

    @Override
    public boolean contains(Object o) {
        // Anything that is not a Map.Entry throws ClassCastException here rather than returning
        // false.
        Map.Entry<K, V> entry = (Map.Entry<K, V>) o;
        V existing = (V) owner.get(entry.getKey());
        V value = entry.getValue();
        // Null-aware equality. A missing key and an entry with a null value both give null, so
        // such an entry counts as contained.
        return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public boolean add(Map.Entry<K, V> entry) {
        // Gives false only when the key already maps to an equal value. A different value is
        // replaced through put2.
        if (!contains(entry)) {
            owner.put2(entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(Object o) {
        Map.Entry<K, V> entry = (Map.Entry<K, V>) o;
        // Removes only when the key maps to an equal value; a matching key alone is not enough.
        if (contains(entry)) {
            owner.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        owner.clear();
    }

    /**
     * Walks the list by index, then the overflow map. The overflow iterator is made only once the list is
     * used up, since removing from the list moves the smallest overflow entry into it.
     */
    private class EntryIterator implements Iterator<Map.Entry<K, V>> {
        private int pos = -1;
        private boolean nextCalledBeforeRemove;
        private Iterator<Map.Entry<K, V>> lazyOverflowIterator;

        @Override
        public boolean hasNext() {
            // When the overflow map is empty, no overflow iterator is made.
            return pos + 1 < owner.entries.size()
                    || (!owner.overflow.isEmpty() && getOverflowIterator().hasNext());
        }

        @Override
        public Map.Entry<K, V> next() {
            nextCalledBeforeRemove = true;
            // pos advances before the bounds check. Once the list is used up, it stays past the
            // list's end, which tells remove() the last entry came from the overflow map.
            if (++pos < owner.entries.size()) {
                return owner.entries.get(pos);
            }
            if (owner.overflow.isEmpty()) {
                throw new NoSuchElementException();
            }
            return getOverflowIterator().next();
        }

        @Override
        public void remove() {
            // Only one remove per call to next.
            if (!nextCalledBeforeRemove) {
                throw new IllegalStateException("remove() was called before next()");
            }
            nextCalledBeforeRemove = false;
            owner.checkMutable();
            if (pos < owner.entries.size()) {
                // Post-decrement, so the next call reads the entry that shifted into this index.
                owner.removeAt(pos--);
            } else {
                getOverflowIterator().remove();
            }
        }

        private Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (lazyOverflowIterator == null) {
                lazyOverflowIterator = owner.overflow.entrySet().iterator();
            }
            return lazyOverflowIterator;
        }
    }
}
