/*
 * Reads the wrapped field's value as its floor remainder by a divisor of at least 2, from 0 to
 * divisor minus one; setting a value keeps the wrapped value's floor quotient and replaces only
 * the remainder, and rounding passes straight to the wrapped field.
 */
package unnamed;

/**
 * The remainder of the wrapped field's value divided by a divisor: with divisor 100, 1987 reads
 * 87 (Joda's RemainderDateTimeField).
 */
public final class w05 extends m05 {
    public final int divisor;
    public final fy4 durationField;
    public final fy4 rangeField;

    public w05(DividedDateTimeField divided, by4 type) {
        super(divided.b, type);
        this.divisor = divided.iDivisor;
        this.durationField = divided.b.j();
        this.rangeField = divided.iDurationField;
    }

    public w05(ay4 field, fy4 rangeField, by4 type, int divisor) {
        super(field, type);
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        this.divisor = divisor;
        this.durationField = field.j();
        this.rangeField = rangeField;
    }

    @Override
    public int c(long instant) {
        int value = b.c(instant);
        // Negative values use the floor remainder: with divisor 100, -1 reads 99 + (0 % 100) = 99
        // and -100 reads 99 + (-99 % 100) = 0, so the result is never negative.
        return value >= 0 ? value % divisor : (divisor - 1) + ((value + 1) % divisor);
    }

    @Override
    public long y(long instant, int value) {
        ViewUtils.verifyValueBounds(this, value, 0, divisor - 1);
        int wrapped = b.c(instant);
        // Floor quotient: 1987 with divisor 100 gives 19, so setting 5 yields 1905; -1 gives (0 /
        // 100) - 1 = -1, so setting 5 yields -95.
        int divided = wrapped >= 0 ? wrapped / divisor : ((wrapped + 1) / divisor) - 1;
        return b.y(instant, divided * divisor + value);
    }

    @Override
    public fy4 j() {
        return durationField;
    }

    @Override
    public fy4 q() {
        return rangeField;
    }

    @Override
    public int m() {
        return divisor - 1;
    }

    @Override
    public int o() {
        return 0;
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
