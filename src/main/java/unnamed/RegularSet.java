package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Library copy (Guava-style hashed immutable set) as ImmutableSetBase.copyOf builds it: the unique elements
 * in order, their hash sum, and the open-addressing table (mask = table length - 1) copyOf filled.
 */
public final class RegularSet<E> extends ImmutableSetBase<E> {
    /**
     * EMPTY has a null table, so contains answers false without probing.
     */
    public static final RegularSet<Object> EMPTY = new RegularSet<>(new Object[0], 0, null, 0, 0);

    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public RegularSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(Object target) {
        Object[] table = this.table;
        // null is never an element; a null table means an empty set.
        if (target == null || table == null) {
            return false;
        }
        // Probes as copyOf inserted: from the smeared hash, slot by slot, until an empty slot.
        for (int i = CollectionHelpers.smearHash(target.hashCode()); ; i++) {
            // The loop ends only on a match or an empty slot, so the table must always keep one
            // free slot; mask works only with a power-of-two length.
            Object candidate = table[i & mask];
            if (candidate == null) {
                return false;
            } else if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> unmodifiableIterator() {
        // Only the first size entries are iterated; the list view's iterator cannot remove.
        return (Iterator<E>) Arrays.asList(elements).subList(0, size).iterator();
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int hashCode() {
        // This is the element hash sum stored at build time, so it is never recomputed.
        return hashCode;
    }

    @Override
    public boolean isHashCodeFast() {
        return true;
    }
}
