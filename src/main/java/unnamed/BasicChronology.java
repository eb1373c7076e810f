package unnamed;

/**
 * A calendar of years, months and days worked out from the start of each year, with weeks
 * counted from the first week having at least Q (minimum days in the first week) days (Joda's
 * BasicChronology).
 */
public abstract class BasicChronology extends wy4 {
    /** The minimum number of days in the first week of a year, 1 to 7. */
    public final int Q;

    /**
     * A minimum of 1 makes week one the week holding the year's first day; 7 makes it the first
     * full week.
     */
    public BasicChronology(yx4 base, Object param, int minDaysInFirstWeek) {
        super(base, param);
        // Values outside 1 to 7 are rejected, since a week holds only seven days.
        if (minDaysInFirstWeek < 1 || minDaysInFirstWeek > 7) {
            throw new IllegalArgumentException("Invalid min days in first week: " + minDaysInFirstWeek);
        }
        this.Q = minDaysInFirstWeek;
    }

    /** The zone of the base chronology; UTC when there is none. */
    @Override
    public Zone m() {
        yx4 base = d;
        // With no base chronology this falls back to UTC rather than failing.
        return base != null ? base.m() : Zone.UTC;
    }

    /** Keeps the fields of the base chronology: no subclass field is replaced here. */
    @Override
    public void O(wy4.a fields) {
    }

    /** The first instant of the year (calculateFirstDayOfYearMillis). */
    public abstract long Q(int year);

    /** Whether the year is a leap year. */
    public abstract boolean p0(int year);

    /** The approximate millis at the epoch, divided by two. */
    public abstract long R();

    /** The average millis per month. */
    public abstract long S();

    /** The average millis per year. */
    public abstract long T();

    /** The average millis per year, divided by two. */
    public abstract long U();

    /** The largest supported year. */
    public abstract int c0();

    /** The smallest supported year. */
    public abstract int e0();
}
