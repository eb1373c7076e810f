package unnamed;

/** A date-time field: reads, sets, adds to and rounds one field of an instant. */
public abstract class TimeField {
    /**
     * add takes an int amount and addDuration a long; both return the moved instant.
     */
    public abstract long add(long instant, int value);

    public abstract long addDuration(long instant, long value);

    public abstract int get(long instant);

    public abstract int getMaximumValue();

    public abstract int getMinimumValue();

    /** The duration field of the field's range, or null. */
    public abstract TimeDurationField getRangeDurationField();

    public abstract long roundCeiling(long instant);

    /**
     * roundFloor, roundCeiling and roundHalfEven round an instant to this field's unit.
     */
    public abstract long roundFloor(long instant);

    public abstract long roundHalfEven(long instant);

    public abstract long set(long instant, int value);
}
