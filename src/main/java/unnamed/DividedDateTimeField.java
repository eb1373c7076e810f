/*
 * Date-time field whose value is another field's value divided by a fixed divisor of at least 2,
 * rounded toward negative infinity. With a divisor of 10, an underlying 25 reads as 2 and -1 reads
 * as -1. Amounts to add are multiplied by the divisor before they are passed on, and the duration
 * field is scaled by the same divisor. Setting a value keeps the remainder of the current
 * underlying value.
 */
package unnamed;

public class DividedDateTimeField extends m05 {

    public final int iDivisor;

    public final fy4 iDurationField;

    public final int iMaxValue;

    public final int iMinValue;

    public final fy4 iRangeField;

    public DividedDateTimeField(ay4 field, fy4 rangeField, by4 type, int divisor) {
        super(field, type);
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        fy4 durationField = field.j();
        if (durationField == null) {
            this.iDurationField = null;
        } else {
            // The unit of the new duration is the wrapped duration multiplied by the divisor.
            this.iDurationField = new ScaledDurationField(durationField, ((by4.a) type).C, divisor);
        }
        this.iRangeField = rangeField;
        this.iDivisor = divisor;
        int min = field.o();
        // This is floor division. With divisor 10, min -1 gives (0 / 10) - 1 = -1, where plain
        // Java division would give 0, and min 0 gives 0.
        int min2 = min >= 0 ? min / divisor : ((min + 1) / divisor) - 1;
        int max = field.m();
        int max2 = max >= 0 ? max / divisor : ((max + 1) / divisor) - 1;
        this.iMinValue = min2;
        this.iMaxValue = max2;
    }

    @Override
    public long a(long instant, int i) {
        return b.a(instant, i * this.iDivisor);
    }

    @Override
    public long b(long instant, long j) {
        return b.b(instant, j * ((long) this.iDivisor));
    }

    @Override
    public int c(long instant) {
        int i = b.c(instant);
        // This uses the same floor rounding as the bounds, so values read here always fall within
        // the divided minimum and maximum.
        return i >= 0 ? i / this.iDivisor : ((i + 1) / this.iDivisor) - 1;
    }

    @Override
    public fy4 j() {
        return this.iDurationField;
    }

    @Override
    public int m() {
        return this.iMaxValue;
    }

    @Override
    public int o() {
        return this.iMinValue;
    }

    @Override
    public fy4 q() {
        fy4 rangeField = this.iRangeField;
        if (rangeField != null) {
            return rangeField;
        }
        return super.q();
    }

    @Override
    public long v(long instant) {
        int dividedValue = c(b.v(instant));
        return y(instant, dividedValue);
    }

    @Override
    public long x(long instant) {
        int dividedValue = c(instant);
        // The underlying value is first set to the first value of its divided block. For divisor
        // 10 and an underlying 25, the divided value is 2, so it is set to 2 × 10 = 20.
        return b.x(this.b.y(instant, dividedValue * this.iDivisor));
    }

    @Override
    public long y(long instant, int i) {
        // Divided values outside the minimum and maximum are rejected before anything is set.
        ViewUtils.verifyValueBounds(this, i, this.iMinValue, this.iMaxValue);
        int i2 = b.c(instant);
        // The remainder is taken floor-style, so it is never negative. With divisor 10 and a
        // current value of -3, ((-2) % 10) + 9 = 7, and setting divided value -1 gives -10 + 7 =
        // -3 again.
        return b.y(instant, (i * this.iDivisor) + (i2 >= 0 ? i2 % this.iDivisor : ((i2 + 1) % this.iDivisor) + (this.iDivisor - 1)));
    }
}
