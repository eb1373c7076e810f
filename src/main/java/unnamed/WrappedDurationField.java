package unnamed;

import org.joda.time.DurationField;

/**
 * Base of MultipliedDurationField: a duration field made over another DurationField, which it keeps as its type.
 */
public abstract class WrappedDurationField {
    public final DurationField type;

    /**
     * Fails fast on null, so subclasses can use type without checking it.
     */
    public WrappedDurationField(DurationField type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    /** Whether every unit has the same length. */
    public abstract boolean isPrecise2();

    /** The length of one unit in milliseconds. */
    public abstract long getUnitMillis();

    /** The instant moved by a whole number of units. */
    public abstract long addScaled(long instant, int scalar);

    /** The instant moved by a whole number of units. */
    public abstract long multiplyBy(long instant, long scalar);
}
