package unnamed;

import org.joda.time.DateTimeField;
import org.joda.time.DurationField;

/**
 * A calendar system that reads and sets the year of an instant, and the week-based year, weeks
 * and week days its fields are worked out from (Joda's BasicChronology, as its year and week
 * fields read it).
 */
public abstract class Chronology2 {

    /** The weeks duration field (Joda's weeks()). */
    public DurationField weeks;

    /** The week of the week-based year field. */
    public DateTimeField weekOfWeekyearField;

    /** The day of week field. */
    public DateTimeField dayOfWeekField;

    /** The duration field of the year-based fields read through this chronology (its days). */
    public fy4 durationField;

    /** The range of the year of era field (its eras). */
    public TimeDurationField rangeField;

    /** The year of the instant, zero and below for years before the first era year. */
    public abstract int getYear(long instant);

    /** The instant moved to the given year, keeping its place within the year. */
    public abstract long setYear(long instant, int year);

    /** The average length of a year in milliseconds. */
    public abstract long getYearUnit();

    /** The week-based year of the instant. */
    public abstract int getWeekyear(long instant);

    /** The week of the week-based year of the instant, from 1. */
    public abstract int getWeekOfWeekyear(long instant);

    /** The week of the week-based year of the instant, counted in the given year. */
    public abstract int getWeekOfWeekyearInYear(long instant, int year);

    /** The number of weeks of the week-based year, 52 or 53. */
    public abstract int getWeeksInYear(int year);

    /** The day of the week of the instant, 1 (Monday) to 7. */
    public abstract int getDayOfWeek(long instant);

    /**
     * This is the lowest year getYear can return; getMinValue reports it as the field minimum.
     */
    public abstract int getMinYear();

    public abstract int getMaxYear();

    /** The first instant of the year. */
    public abstract long getValueStart(int year);

    public abstract boolean isLeapValue(int year);

    /** The year read as the value of a year field. */
    public int getValue(long instant) {
        return getYear(instant);
    }

    /**
     * Same contract as setYear: the place within the year is kept.
     */
    public long setValue(long instant, int year) {
        return setYear(instant, year);
    }

    /**
     * This is an average, not an exact length, because years differ in length.
     */
    public long getUnitMillis() {
        return getYearUnit();
    }

    /**
     * The field bounds use the year bounds, so the year field and getYear agree.
     */
    public int getMinValue() {
        return getMinYear();
    }

    public int getMaxValue() {
        return getMaxYear();
    }
}
