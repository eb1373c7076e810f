/*
 * Base for a date-time field whose unit has a fixed length in milliseconds. The constructor checks
 * the unit and stores its length, subclasses supply get, set, the maximum and the range field, and
 * the minimum defaults to 0.
 */
package unnamed;

/**
 * A field whose unit has a fixed length, unitMillis, taken from its precise duration field (Joda's
 * PreciseDurationDateTimeField).
 */
public abstract class PreciseUnitDateTimeField {
    public final DateTimeFieldType2 type;
    public final fy4 unitField;
    public final long unitMillis;

    public PreciseUnitDateTimeField(DateTimeFieldType2 type, fy4 unit) {
        if (!unit.j()) {
            throw new IllegalArgumentException("Unit duration field must be precise");
        }
        this.type = type;
        this.unitField = unit;
        this.unitMillis = unit.h();
        // A length below 1 is refused, so every constructed field has a positive unitMillis.
        if (this.unitMillis < 1) {
            throw new IllegalArgumentException("The unit milliseconds must be at least 1");
        }
    }

    public abstract int get(long instant);

    public abstract int getMaximumValue();

    public abstract fy4 getRangeDurationField();

    public abstract long set(long instant, int value);

    public int getMinimumValue() {
        return 0;
    }
}
