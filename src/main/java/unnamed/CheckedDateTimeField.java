/*
 * A date-time field whose reads and writes go through a Chronology2. The chronology supplies the
 * value at an instant, the start instant of a value, the value bounds and setValue. Setters
 * range-check the new value before calling setValue, and the add methods compute the new value
 * with an int-overflow check and then set it through y. Rounding methods floor an instant to the
 * start of its value or move it to the start of the next one.
 */
package unnamed;

public class CheckedDateTimeField extends q05 {
    public final Chronology2 chronology;

    public CheckedDateTimeField(Chronology2 chronology2) {
        super(DateTimeFieldType2.FIELD_TYPE, chronology2.getUnitMillis());
        this.chronology = chronology2;
    }

    @Override
    public long A(long j, int i) {
        // Accepts one beyond each bound, unlike y, which requires min to max. For example, with
        // min 1 and max 12, the values 0 and 13 pass here.
        Utils.checkBounds(this, i, this.chronology.getMinValue() - 1, this.chronology.getMaxValue() + 1);
        return this.chronology.setValue(j, i);
    }

    @Override
    public long a(long j, int i) {
        // Adding zero returns the instant unchanged without reading the value.
        if (i == 0) {
            return j;
        }
        int value = this.chronology.getValue(j);
        int i2 = value + i;
        // the sum overflowed when both operands share a sign that the result lacks
        if ((value ^ i2) >= 0 || (value ^ i) < 0) {
            // Worked case: value 2147483647 plus i 1 wraps to -2147483648; value and i share a
            // sign that the sum lacks, so both tests fail and the exception is thrown. An in-range
            // sum is still checked against min and max by y.
            return y(j, i2);
        }
        throw new ArithmeticException(ViewUtils2.concatTwoInts("The calculation caused an overflow: ", value, " + ", i));
    }

    @Override
    public long b(long j, long j2) {
        // The long amount is narrowed by Utils.toIntChecked before the same overflow-checked add.
        return a(j, Utils.toIntChecked(j2));
    }

    @Override
    public int c(long j) {
        return this.chronology.getValue(j);
    }

    @Override
    public fy4 k() {
        return this.chronology.durationField;
    }

    @Override
    public int m() {
        return this.chronology.getMaxValue();
    }

    @Override
    public int o() {
        return this.chronology.getMinValue();
    }

    @Override
    public fy4 q() {
        return null;
    }

    @Override
    public boolean s(long j) {
        Chronology2 chronology2 = this.chronology;
        return chronology2.isLeapValue(chronology2.getValue(j));
    }

    @Override
    public boolean t() {
        return false;
    }

    @Override
    public long v(long j) {
        Chronology2 chronology2 = this.chronology;
        // Gives the offset of j past the start of its current value.
        return j - chronology2.getValueStart(chronology2.getValue(j));
    }

    @Override
    public long w(long j) {
        long j2;
        int value = this.chronology.getValue(j);
        // An instant already at a value's start is returned as is; any other moves to the next
        // value's start. With starts at 100 and 200, j 150 gives 200 and j 100 gives 100.
        if (j != this.chronology.getValueStart(value)) {
            Chronology2 chronology2 = this.chronology;
            j2 = chronology2.getValueStart(value + 1);
        } else {
            j2 = j;
        }
        return j2;
    }

    @Override
    public long x(long j) {
        Chronology2 chronology2 = this.chronology;
        // Floors j to the start of its current value.
        return chronology2.getValueStart(chronology2.getValue(j));
    }

    @Override
    public long y(long j, int i) {
        Utils.checkBounds(this, i, this.chronology.getMinValue(), this.chronology.getMaxValue());
        return this.chronology.setValue(j, i);
    }
}
