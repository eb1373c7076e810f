/*
 * Holds a date and time as separate field values, together with the chronology they are meant in;
 * it computes nothing from them.
 */
package unnamed;

/** A date and time given by its field values in a chronology (Joda's DateTime). */
public final class zx4 {
    public final int year;
    public final int monthOfYear;
    public final int dayOfMonth;
    public final int hourOfDay;
    public final int minuteOfHour;
    public final int secondOfMinute;
    public final int millisOfSecond;
    public final yx4 chronology;

    /**
     * Stores every argument as given: no value is checked against its field's range, so a month of
     * 13 is kept.
     */
    public zx4(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute,
               int millisOfSecond, yx4 chronology) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        this.hourOfDay = hourOfDay;
        this.minuteOfHour = minuteOfHour;
        this.secondOfMinute = secondOfMinute;
        this.millisOfSecond = millisOfSecond;
        this.chronology = chronology;
    }
}
