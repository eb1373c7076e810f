/*
 * Growable list of primitive longs that starts with room for 32 values, doubles its array when
 * full, and checks bounds on every read.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList2 {
    public long[] values = new long[32];
    public int size;

    public void add(long value) {
        int count = this.size;
        long[] current = this.values;
        if (count == current.length) {
            // Doubling keeps the amortized cost of add constant; the array only grows here, never
            // shrinks.
            this.values = Arrays.copyOf(current, count * 2);
        }
        long[] target = this.values;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    public long get(int i) {
        // Checks against size, not capacity, so allocated slots past the last added value still
        // throw.
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(ViewUtils2.newBuilderInt("Invalid index ", i, ", size is ").append(this.size).toString());
        }
        return this.values[i];
    }
}
