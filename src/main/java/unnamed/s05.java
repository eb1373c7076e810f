/*
 * Shows the wrapped field's values moved by a fixed, nonzero offset. c adds the offset on read,
 * and y checks the shifted bounds and subtracts it before setting. min and max are the wrapped
 * bounds plus the offset, computed once at construction.
 */
package unnamed;

/** The wrapped field's values shifted by a fixed offset (Joda's OffsetDateTimeField). */
public class s05 extends m05 {
    public final int offset;
    public final int min;
    public final int max;

    public s05(ay4 field, int offset) {
        this(field, null, offset);
    }

    public s05(ay4 field, by4 type, int offset) {
        super(field, type);
        if (offset == 0) {
            throw new IllegalArgumentException("The offset cannot be zero");
        }
        this.offset = offset;
        // For a wrapped range of 0 to 23 with offset 1, min is 1 and max is 24.
        this.min = field.o() + offset;
        this.max = field.m() + offset;
    }

    @Override
    public int c(long instant) {
        return super.c(instant) + offset;
    }

    @Override
    public long y(long instant, int value) {
        ViewUtils.verifyValueBounds(this, value, min, max);
        // With offset 1, setting 24 passes the 1-to-24 check and sets 23 on the wrapped field.
        return super.y(instant, value - offset);
    }

    @Override
    public int m() {
        return max;
    }

    @Override
    public int o() {
        return min;
    }

    @Override
    public boolean s(long instant) {
        return b.s(instant);
    }

    @Override
    public fy4 k() {
        return b.k();
    }

    @Override
    public long v(long instant) {
        return b.v(instant);
    }

    @Override
    public long w(long instant) {
        return b.w(instant);
    }
}
