/*
 * Year-of-era view over a signed year field. Reads fold years at or below zero into positive era
 * years, writes map them back, and every other call passes straight to the wrapped field.
 */
package unnamed;

public final class BasicYearOfEraField extends DelegatedTimeField {
    public final Chronology2 chronology;

    @Override
    public long add(long j, int i) {
        return this.wrapped.add(j, i);
    }

    @Override
    public long addDuration(long j, long j2) {
        return this.wrapped.addDuration(j, j2);
    }

    @Override
    public int get(long j) {
        int value = this.wrapped.get(j);
        // Year 0 reads as 1 and year -1 reads as 2, so the count restarts upward before year 1.
        return value <= 0 ? 1 - value : value;
    }

    @Override
    public int getMaximumValue() {
        return this.wrapped.getMaximumValue();
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public TimeDurationField getRangeDurationField() {
        return this.chronology.rangeField;
    }

    @Override
    public long roundCeiling(long j) {
        return this.wrapped.roundCeiling(j);
    }

    @Override
    public long roundFloor(long j) {
        return this.wrapped.roundFloor(j);
    }

    @Override
    public long roundHalfEven(long j) {
        return this.wrapped.roundHalfEven(j);
    }

    @Override
    public long set(long j, int i) {
        Utils.verifyValueBounds(this, i, 1, getMaximumValue());
        // In the era before year 1 the target is mapped back: era year 5 becomes 1 - 5 = -4, which
        // matches get.
        if (this.chronology.getYear(j) <= 0) {
            i = 1 - i;
        }
        return this.wrapped.set(j, i);
    }

    public BasicYearOfEraField(TimeField timeField, Chronology2 chronology2) {
        super(timeField, TimeFieldType.YEAR_OF_ERA);
        this.chronology = chronology2;
    }
}
