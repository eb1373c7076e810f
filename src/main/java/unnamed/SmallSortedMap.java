/*
 * Sorted map that keeps up to maxSize entries in a list held in key order and searched by binary
 * search, and puts the rest in a TreeMap overflow whose keys all sort after those in the list.
 * put2 inserts into the list and, when the list is full, pushes its largest entry into overflow; a
 * key that would land past maxSize goes straight to overflow. removeAt refills the list from the
 * overflow's smallest entry, which keeps that ordering. Every mutator calls checkMutable first,
 * and makeImmutable wraps the overflow maps. The list and maps start as shared empty collections
 * and are replaced by real ones on first write.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>,V> extends AbstractMap {

    /**
     * Capacity of the sorted list; once the list is full, larger keys go to overflow.
     */
    public final int maxSize;

    /**
     * Created lazily on the first entrySet call and given this map.
     */
    public volatile EntrySet entrySetCache;
    public boolean immutable;
    public List<MapEntry> entries;
    public Map<K,V> overflow;
    /**
     * Descending view of the overflow TreeMap, rebound whenever overflow is replaced.
     */
    public Map<K,V> descendingOverflow;

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache=new EntrySet(this,null);
        }
        return this.entrySetCache;
    }

    public final V put2(K k,V v) {
        checkMutable();
        int i = binarySearch(k);
        // A key already in the list keeps its entry: the value is replaced in place and the old
        // one is returned.
        if (i >= 0) {
            MapEntry entry = this.entries.get(i);
            entry.owner.checkMutable();
            Object old = entry.value;
            entry.value = v;
            return (V) old;
        }
        checkMutable();
        // The shared empty list from the constructor cannot be added to, so the first insert swaps
        // in an ArrayList sized to maxSize.
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.maxSize);
        }
        // Example: maxSize 2, list keys 1 and 3, putting 5: binarySearch returns -3, so i2 is 2,
        // which is at least maxSize, and 5 goes to overflow.
        int i2 = -(i + 1);
        if (i2 >= this.maxSize) {
            // Returns the overflow's previous value for k, or null.
            return getOverflowMap().put(k, v);
        }

        // The array is full: its last entry moves to the overflow map.
        if (this.entries.size() == this.maxSize) {
            // Example: list keys 1 and 3, putting 2 gives i2 = 1, so 3 moves to overflow and the
            // list becomes 1, 2.
            MapEntry last = this.entries.remove(this.maxSize - 1);

            ((SortedMap) getOverflowMap()).put(last.key, last.value);
        }
        this.entries.add(i2, new MapEntry(this, k, v));
        return null;
    }

    @Override
    public V remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int binarySearch = binarySearch((K) comparable);
        if (binarySearch >= 0) {
            return removeAt(binarySearch);
        }
        // A key missing from the list can only be in overflow; an empty overflow, which may be the
        // shared empty map, is not touched.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    public final V removeAt(int i) {
        checkMutable();
        V value = (V) this.entries.remove(i).value;
        // Removing from the list pulls the overflow's smallest entry onto the end of the list,
        // which keeps every list key below every overflow key.
        if (!this.overflow.isEmpty()) {
            Iterator<Map.Entry<K, V>> it = getOverflowMap().entrySet().iterator();
            this.entries.add(new MapEntry(this, it.next()));
            it.remove();
        }
        return value;
    }

    @Override
    public int size() {
        return this.entries.size() + this.overflow.size();
    }

    @Override
    public V get(Object o) {
        Comparable c=(Comparable)o;

        int i = binarySearch((K) c);
        if (i >= 0) {
            return (V) this.entries.get(i).value;
        }
        // Keys not found in the list are looked up in overflow, which gives null for a miss.
        return this.overflow.get(c);
    }

    @Override
    public boolean containsKey(Object o) {
        Comparable c = (Comparable) o;

        return binarySearch((K) c) >= 0 || this.overflow.containsKey(c);
    }

    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        // Returns a shared empty iterable when the overflow is empty; otherwise it returns the
        // overflow's entry-set view.
        return this.overflow.isEmpty() ? (Iterable<Map.Entry<K, V>>) (Iterable) EmptyEntries.ITERABLE : this.overflow.entrySet();
    }

    public final Map.Entry<K, V> getArrayEntry(int i) {
        return this.entries.get(i);
    }

    public final int getArraySize() {
        return this.entries.size();
    }

    public SmallSortedMap(int maxArraySize, SmallSortedMapMarker marker) {
        this.maxSize = maxArraySize;
        // Starts with shared empty collections; put2 and getOverflowMap create real ones on first
        // write.
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    @Override
    public Object put(Object k, Object v) {
        return put2((K) (Comparable) k, (V) v);
    }

    public void makeImmutable() {
        if (!this.immutable) {
            // Only the two overflow maps are wrapped; writes to the list are stopped by
            // checkMutable once the immutable flag is set.
            this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
            this.descendingOverflow = this.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descendingOverflow);
            this.immutable = true;
        }
    }

    @Override
    public void clear() {
        checkMutable();
        // descendingOverflow is not cleared directly; for a TreeMap overflow it is a view, so it
        // empties along with the overflow.
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap<K, V> smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int count = this.getArraySize();
        // Maps of equal size whose lists differ in length fall back to comparing their full entry
        // sets.
        if (count != smallSortedMap.getArraySize()) {
            return entrySet().equals(smallSortedMap.entrySet());
        }
        for (int i = 0; i < count; i++) {
            if (!getArrayEntry(i).equals(smallSortedMap.getArrayEntry(i))) {
                return false;
            }
        }
        // When the list parts match and there are more entries than the list holds, the overflow
        // maps decide.
        if (count != size) {
            return this.overflow.equals(smallSortedMap.overflow);
        }
        return true;
    }

    @Override
    public int hashCode(){
        int count = getArraySize();
        int hashCode = 0;
        for (int i = 0; i < count; i++) {
            hashCode += this.entries.get(i).hashCode();
        }
        // Sums the entry hashes from the list and adds the overflow's hash, which is itself a sum
        // of entry hashes, so the result is the usual sum of all entry hashes.
        return this.overflow.size() > 0 ? hashCode + this.overflow.hashCode() : hashCode;
    }

    // Returns the index of k, or -(insertion point + 1) when it is absent.
    public final int binarySearch(K k) {
        int i;
        // size holds the last index here, or -1 for an empty list.
        int size = this.entries.size() - 1;
        if (size >= 0) {
            // The last key is checked first, so ascending appends skip the loop; a larger key
            // returns -(size + 2), which means insertion at the end.
            int compareTo = k.compareTo((K) this.entries.get(size).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i2 = 0;
        while (i2 <= size) {
            i = (i2 + size) / 2;
            int compareTo2 = k.compareTo((K) this.entries.get(i).key);
            if (compareTo2 < 0) {
                size = i - 1;
            } else if (compareTo2 <= 0) {
                return i;
            } else {
                i2 = i + 1;
            }
        }
        // Example: list keys 1 and 3 with k = 2 ends with i2 = 1 and returns -2.
        return -(i2 + 1);
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final SortedMap<K, V> getOverflowMap() {
        checkMutable();
        // The shared empty map is swapped for a TreeMap on first use, and descendingOverflow is
        // rebound to its descending view.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.descendingOverflow = treeMap.descendingMap();
            this.overflow = treeMap;
        }
        return (SortedMap) this.overflow;
    }
}
