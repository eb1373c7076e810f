package unnamed;

import org.joda.time.DateTimeFieldType;

/** Standard date-time field types. */
public final class DateTimeFieldType2 {
    /**
     * Joda's shared field type singletons; referencing them creates nothing new.
     */
    public static final DateTimeFieldType ERA = DateTimeFieldType.era();
    public static final DateTimeFieldType WEEKYEAR = DateTimeFieldType.weekyear();
    public static final DateTimeFieldType dayOfMonth = DateTimeFieldType.dayOfMonth();
    public static final DateTimeFieldType dayOfWeek = DateTimeFieldType.dayOfWeek();
    public static final DateTimeFieldType dayOfYear = DateTimeFieldType.dayOfYear();
    /**
     * Runs 0 to 23.
     */
    public static final DateTimeFieldType hourOfDay = DateTimeFieldType.hourOfDay();
    /**
     * minuteOfDay runs 0 to 1439, minuteOfHour 0 to 59; keep the two apart.
     */
    public static final DateTimeFieldType minuteOfDay = DateTimeFieldType.minuteOfDay();
    public static final DateTimeFieldType minuteOfHour = DateTimeFieldType.minuteOfHour();
    public static final DateTimeFieldType monthOfYear = DateTimeFieldType.monthOfYear();
    /** The fraction of the second: Joda has no nano field, so the second of day, whose fraction is the sub-second digits. */
    public static final DateTimeFieldType nanoOfSecond = DateTimeFieldType.secondOfDay();
    /**
     * ISO week of the week-based year: week 1 holds the year's first Thursday.
     */
    public static final DateTimeFieldType weekOfWeekBasedYear = DateTimeFieldType.weekOfWeekyear();
    /**
     * Runs 0 to 99.
     */
    public static final DateTimeFieldType yearOfCentury = DateTimeFieldType.yearOfCentury();
    /** The year type, of the copied year field read through Chronology2 (CheckedDateTimeField). */
    public static final by4 FIELD_TYPE = by4.i;
}
