/*
 * Duration field of fixed length in which each unit lasts period milliseconds. Adding or
 * multiplying scales the amount by period, then adds it to the instant through ViewUtils.safeAdd.
 */
package unnamed;

import org.joda.time.DurationField;

public class MultipliedDurationField extends WrappedDurationField {
    public static final long serialVersionUID = -8346152187724495365L;

    public final long period;

    public MultipliedDurationField(DurationField field, long multiplier) {
        super(field);
        this.period = multiplier;
    }

    @Override
    public boolean isPrecise2() {
        return true;
    }

    @Override
    public long getUnitMillis() {
        return period;
    }

    @Override
    public long addScaled(long instant, int scalar) {
        // Example: a scalar of 3 with a period of 60000 adds 180000 ms to the instant.
        return ViewUtils.safeAdd(instant, scalar * period);
    }

    @Override
    public long multiplyBy(long instant, long scalar) {
        // When period is 1, scalar is used as it is, and a scalar of 1 is replaced by period, so
        // both cases skip the multiplication.
        if (period != 1L) {
            if (scalar == 1L) {
                scalar = period;
            } else {
                long product = 0L;
                if (scalar != 0L && period != 0L) {
                    product = scalar * period;
                    // reject products that overflowed a long
                    if (product / period != scalar || scalar == Long.MIN_VALUE && period == -1L
                            || period == Long.MIN_VALUE && scalar == -1L) {
                        throw new ArithmeticException("Multiplication overflows a long: " + scalar + " * " + period);
                    }
                }
                scalar = product;
            }
        }
        return ViewUtils.safeAdd(instant, scalar);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MultipliedDurationField) {
            MultipliedDurationField other = (MultipliedDurationField) object;
            // type is compared by reference, and the wrapped field is not compared.
            return type == other.type && period == other.period;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit period into an int by XORing its high and low halves, then adds the
        // type's hash.
        int result = (int) (period ^ (period >>> 32));
        result += type.hashCode();
        return result;
    }

}
