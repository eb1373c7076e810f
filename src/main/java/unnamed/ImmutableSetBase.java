/*
 * Base of immutable hash sets: copyOf deduplicates any collection into an open-addressed table
 * sized by chooseTableSize and returns the empty set, a singleton or a regular set by the number
 * of unique elements. equals uses hash codes to reject sets early when both sides report fast
 * hashing, then falls back to size and containment. asList builds a list view once and caches it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableSetBase<E> extends ImmutableCollectionBase<E> implements Set<E> {
    /**
     * Cached result of asList; transient, so it is not serialized with the set.
     */
    @NullableDecl
    public transient ImmutableListBase<E> asList;

    /**
     * Returns the smallest power of two whose 70 percent covers the size: 5 starts at
     * highestOneBit(4) << 1 = 8 and 5.6 >= 5 keeps 8, while 7 starts at 8 but 5.6 < 7 doubles it
     * to 16.
     */
    public static int chooseTableSize(int size) {
        int i = 2;
        // Sizes below 2 are treated as 2, which gives a table of 4.
        int max = Math.max(size, 2);
        if (max < 751619276) {
            int i2 = Integer.highestOneBit(max - 1) << 1;
            while (((double) i2) * 0.7d < ((double) max)) {
                i2 <<= 1;
            }
            return i2;
        }
        // From 751619276 up the result is capped at 2^30, and sizes of 2^30 or more throw instead.
        if (max >= 1073741824) {
            i = 0;
        }
        if (i != 0) {
            return 1073741824;
        }
        throw new IllegalArgumentException("collection too large");
    }

    public static <E> ImmutableSetBase<E> copyOf(Collection<? extends E> elements) {
        // An existing immutable set is returned as it is, unless it is a SortedSet or
        // isPartialView reports true.
        if ((elements instanceof ImmutableSetBase) && !(elements instanceof SortedSet)) {
            ImmutableSetBase<E> set = (ImmutableSetBase) elements;
            if (!set.isPartialView()) {
                return set;
            }
        }
        Object[] array = elements.toArray();
        int n = array.length;
        // An empty collection skips the loop and returns the shared empty set; otherwise the loop
        // reruns only with n shrunk to the unique count.
        while (n != 0) {
            int i = n;
            if (i == 1) {
                Object obj = array[0];
                return new SingletonSet(obj);
            }
            int chooseTableSize = chooseTableSize(i);
            Object[] table = new Object[chooseTableSize];
            int mask = chooseTableSize - 1;
            int hashCode = 0;
            int uniques = 0;
            int j = 0;
            // Open-addressing insert; duplicates are dropped and uniques compacted to the array front.
            while (j < n) {
                Object element = (Object) array[j];
                CollectionHelpers.checkElementNotNull(element, j);
                int hash = element.hashCode();
                // On a collision the index is bumped by one and masked again, so probing wraps
                // around the table.
                int index = CollectionHelpers.smearHash(hash);
                while (true) {
                    int index2 = index & mask;
                    Object value = table[index2];
                    if (value == null) {
                        // uniques never exceeds j, so this overwrites only slots that have already
                        // been read.
                        array[uniques] = element;
                        table[index2] = element;
                        // The set hash is the sum of the hashes of the distinct elements, each
                        // counted once.
                        hashCode += hash;
                        uniques++;
                        break;
                    } else if (value.equals(element)) {
                        break;
                    } else {
                        index++;
                    }
                }
                j++;
            }
            // Clears the tail left behind by dropped duplicates.
            Arrays.fill(array, uniques, n, null);
            // Example: [a, a] collapses to one unique element and returns a singleton carrying its
            // hash.
            if (uniques == 1) {
                Object element2 = (Object) array[0];
                return new SingletonSet(element2, hashCode);
            } else if (chooseTableSize(uniques) < chooseTableSize / 2) {
                n = uniques;
            } else {
                int length = array.length;
                // The array is trimmed only when the unique elements fill less than three quarters
                // of it, e.g. 6 of 10, since 6 < 5 + 2 = 7.
                if (uniques < (length >> 1) + (length >> 2)) {
                    array = Arrays.copyOf(array, uniques);
                }
                return new RegularSet(array, hashCode, table, mask, uniques);
            }
        }
        return (ImmutableSetBase<E>) RegularSet.EMPTY;
    }

    @Override
    public boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        }
        // Differing hash codes prove inequality only when both sides report them as cheap to
        // compute.
        if ((object instanceof ImmutableSetBase) && isHashCodeFast() && ((ImmutableSetBase) object).isHashCodeFast() && hashCode() != object.hashCode()) {
            return false;
        }
        if (object instanceof Set) {
            Set<?> that = (Set<?>) object;
            try {
                // A set whose containsAll throws NullPointerException or ClassCastException counts
                // as unequal.
                return size() == that.size() && containsAll(that);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return CollectionHelpers.setHashCode(this);
    }

    /**
     * Returning true enables the early hash comparison in equals.
     */
    public boolean isHashCodeFast() {
        return false;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    public ImmutableListBase<E> asList() {
        ImmutableListBase<E> result = this.asList;
        if (result != null) {
            return result;
        }
        // Built on the first call and stored in the field for later calls.
        ImmutableListBase<E> createAsList = createAsList();
        this.asList = createAsList;
        return createAsList;
    }

    public ImmutableListBase<E> createAsList() {
        // Built from toArray, so the list follows the set's iteration order.
        return ImmutableListBase.fromArray(toArray());
    }
}
