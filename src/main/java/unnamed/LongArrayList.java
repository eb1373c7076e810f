/*
 * Keeps a growable list of primitive longs in values, of which only the first size slots are live.
 * The Object-based List methods box and unbox Long and route insertion through insertLong. Every
 * mutator calls ensureMutable first, and the changes made here bump modCount, except set.
 * insertLong grows a full array through ViewUtils2.scaleSum, addAll grows it to the exact combined
 * size, and mutableCopyWithCapacity yields an independent copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtobufList implements ProtoList, RandomAccess {
    static {
        new LongArrayList().isMutable = false;
    }

    /**
     * Invariant: 0 <= size <= values.length; slots at or after size hold stale data and are not
     * read by these methods.
     */
    public int size;
    public long[] values;

    public LongArrayList() {
        this.values = new long[10];
        this.size = 0;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.values[i];
    }

    /**
     * Adopts jArr as the backing array without copying; i is the live count and must not exceed
     * jArr.length.
     */
    public LongArrayList(long[] jArr, int i) {
        this.values = jArr;
        this.size = i;
    }

    /**
     * The capacity must be at least size, else IllegalArgumentException; e.g. size 4 and capacity
     * 10 give a copy of length 10 with 4 live elements, sharing no array with this list.
     */
    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.values, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int i, Object obj) {
        insertLong(i, ((Long) obj).longValue());
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        ProtoUtil.checkNotNull(collection);
        // Only another LongArrayList takes the array-copy path; any other collection goes to the
        // base addAll.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        // An empty source changes nothing and returns false, though ensureMutable has already run.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards against int overflow of the new size; e.g. size 10 plus 5 gives 15, and an array
        // of length 10 is grown to exactly 15.
        if (2147483647 - i2 >= i) {
            int i3 = i2 + i;
            long[] jArr = this.values;
            if (i3 > jArr.length) {
                this.values = Arrays.copyOf(jArr, i3);
            }
            System.arraycopy(longArrayList.values, 0, this.values, this.size, longArrayList.size);
            this.size = i3;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean equals(Object obj) {
        // Another LongArrayList is compared over its live elements only, so different capacities
        // do not matter.
        if (this != obj) {
            if (obj instanceof LongArrayList) {
                LongArrayList longArrayList = (LongArrayList) obj;
                if (this.size != longArrayList.size) {
                    return false;
                }
                long[] jArr = longArrayList.values;
                for (int i = 0; i < this.size; i++) {
                    if (this.values[i] != jArr[i]) {
                        return false;
                    }
                }
                return true;
            }
            return super.equals(obj);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in each element with 31; e.g. one element a gives 31 +
        // hashLong(a).
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + ProtoUtil.hashLong(this.values[i2]);
        }
        return i;
    }

    public final long getLong(int i) {
        checkIndex(i);
        return this.values[i];
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        return ViewUtils2.concat5(35, "Index:", i, ", Size:", this.size);
    }

    public final void insertLong(int i, long j) {
        ensureMutable();
        int i4 = this.size;
        if (i < 0 || i > i4) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        long[] jArr = this.values;
        // With spare room the tail shifts right in place; otherwise a larger array is built and
        // the two halves are copied around the gap at i.
        if (i4 < jArr.length) {
            System.arraycopy(jArr, i, jArr, i + 1, i4 - i);
        } else {
            long[] jArr2 = new long[ViewUtils2.scaleSum(i4, 3, 2, 1)];
            System.arraycopy(jArr, 0, jArr2, 0, i);
            System.arraycopy(this.values, i, jArr2, i + 1, this.size - i);
            this.values = jArr2;
        }
        this.values[i] = j;
        this.size++;
        this.modCount++;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        long[] jArr = this.values;
        long j = jArr[i];
        int i2 = this.size;
        if (i < i2 - 1) {
            System.arraycopy(jArr, i + 1, jArr, i, i2 - i - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();
        for (int i = 0; i < this.size; i++) {
            // Compares against an autoboxed Long, so an Integer of the same number never matches;
            // only the first match is removed.
            if (obj.equals(this.values[i])) {
                long[] jArr = this.values;
                System.arraycopy(jArr, i + 1, jArr, i, this.size - i - 1);
                this.size--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Example: size 6 and range [1, 3) copy the three elements from index 3 down to index 1,
        // leaving size 4.
        if (i2 >= i) {
            long[] jArr = this.values;
            System.arraycopy(jArr, i2, jArr, i, this.size - i2);
            this.size -= i2 - i;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        // Unboxing comes first, so a non-Long argument throws ClassCastException before the
        // mutability and index checks.
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        checkIndex(i);
        long[] jArr = this.values;
        long j = jArr[i];
        jArr[i] = longValue;
        return Long.valueOf(j);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
