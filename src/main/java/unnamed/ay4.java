package unnamed;

/**
 * A date-time field of the copied Joda-Time chronologies (Joda's DateTimeField, with the defaults
 * of its BaseDateTimeField).
 */
public abstract class ay4 {
    /** Adds an amount of this field's units (add). */
    public abstract long a(long instant, int value);

    /**
     * The long-amount form of a; subclasses implement both.
     */
    public abstract long b(long instant, long value);

    /** The value at the instant (get). */
    public abstract int c(long instant);

    /** The duration of one unit (getDurationField). */
    public abstract fy4 j();

    /** The duration field of leap units, or null (getLeapDurationField). */
    public fy4 k() {
        return null;
    }

    /** The largest value (getMaximumValue). */
    public abstract int m();

    /** The smallest value (getMinimumValue). */
    public abstract int o();

    /** The range of the field, or null (getRangeDurationField). */
    public abstract fy4 q();

    /** Whether the value at the instant is a leap one (isLeap). */
    public boolean s(long instant) {
        return false;
    }

    /** Whether values out of range are taken (isLenient). */
    public boolean t() {
        return false;
    }

    /** The milliseconds since the start of the current value (remainder). */
    public long v(long instant) {
        // Zero at the start of a value, e.g. instant 1500 with a floor of 1000 gives 500.
        return instant - x(instant);
    }

    /** The start of the next value, or the instant when it starts one (roundCeiling). */
    public long w(long instant) {
        long floor = x(instant);
        // An instant already at a start is kept. Otherwise one unit is added to the floor, e.g.
        // 1500 with floor 1000 and a one-second unit gives 2000.
        return floor == instant ? instant : a(floor, 1);
    }

    /** The start of the current value (roundFloor). */
    public abstract long x(long instant);

    /** Sets the value (set). */
    public abstract long y(long instant, int value);

    /** Sets a value that may lie just outside the bounds (setExtended). */
    public long A(long instant, int value) {
        // Unless overridden, this is just y, with y's bounds.
        return y(instant, value);
    }
}
