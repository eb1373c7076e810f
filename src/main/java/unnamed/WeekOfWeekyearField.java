/*
 * Joda-Time field whose value is an instant's week-based year, since get returns the chronology's
 * weekyear, with year limits taken from Chronology2. Adding goes through set, which moves the
 * instant to the same week number and day of week in the target weekyear. The week is clamped when
 * the target year has fewer weeks. roundFloor steps back to the start of the weekyear's first
 * week.
 */
package unnamed;

import org.joda.time.DurationField;
import org.joda.time.field.ImpreciseDateTimeField;

public final class WeekOfWeekyearField extends ImpreciseDateTimeField {
    public final Chronology2 iChronology;

    public WeekOfWeekyearField(Chronology2 basicChronology) {
        // Registered as the WEEKYEAR field type, with the chronology's year unit as its duration
        // field.
        super(DateTimeFieldType2.WEEKYEAR, basicChronology.getYearUnit());
        this.iChronology = basicChronology;
    }

    @Override
    public long add(long instant, int weekOfWeekyear) {
        // Adding zero returns the instant untouched and skips the week and day adjustments in set.
        if (weekOfWeekyear == 0) {
            return instant;
        }
        return set(instant, get(instant) + weekOfWeekyear);
    }

    @Override
    public long add(long instant, long weekOfWeekyear) {
        return add(instant, ViewUtils.safeToInt(weekOfWeekyear));
    }

    @Override
    public int get(long instant) {
        return this.iChronology.getWeekyear(instant);
    }

    @Override
    public DurationField getLeapDurationField() {
        return this.iChronology.weeks;
    }

    @Override
    public int getMaximumValue() {
        return this.iChronology.getMaxYear();
    }

    @Override
    public int getMinimumValue() {
        return this.iChronology.getMinYear();
    }

    @Override
    public boolean isLeap(long instant) {
        Chronology2 chronology2 = this.iChronology;
        // A weekyear counts as leap when it has more than 52 weeks, that is 53.
        return chronology2.getWeeksInYear(chronology2.getWeekyear(instant)) > 52;
    }

    @Override
    public long remainder(long instant) {
        // Milliseconds elapsed since the start of the instant's weekyear.
        return instant - roundFloor(instant);
    }

    @Override
    public long roundFloor(long instant) {
        // First floors to the start of the instant's week, then moves back (week number − 1)
        // weeks. For week 3 that is 2 × 604800000 = 1209600000 ms back, which lands at the start
        // of week 1. The local dayOfWeek actually holds the week number.
        long instant2 = this.iChronology.weekOfWeekyearField.roundFloor(instant);
        int dayOfWeek = this.iChronology.getWeekOfWeekyear(instant2);
        // 604800000 ms is one week
        return dayOfWeek > 1 ? instant2 - ((long) (dayOfWeek - 1)) * 604800000L : instant2;
    }

    @Override
    public long set(long instant, int weekOfWeekyear) {
        // The bounds check uses the absolute value of the target year against the chronology's
        // minimum and maximum year.
        ViewUtils.verifyValueBounds(this, Math.abs(weekOfWeekyear), this.iChronology.getMinYear(), this.iChronology.getMaxYear());
        int thisWoWYear = this.iChronology.getWeekyear(instant);
        if (thisWoWYear == weekOfWeekyear) {
            return instant;
        }
        int thisDayOfWeek = this.iChronology.getDayOfWeek(instant);
        int weeksInFromYear = this.iChronology.getWeeksInYear(thisWoWYear);
        int weeksInToYear = this.iChronology.getWeeksInYear(weekOfWeekyear);
        // Takes the smaller week count of the two years. Moving from a 53-week year to a 52-week
        // year gives 52, so week 53 is clamped to 52.
        int maxWeeks = weeksInToYear < weeksInFromYear ? weeksInToYear : weeksInFromYear;
        Chronology2 chronology2 = this.iChronology;
        // doy0 holds a week number in the calendar year, not a day of the year.
        int doy0 = chronology2.getWeekOfWeekyearInYear(instant, chronology2.getYear(instant));
        if (doy0 > maxWeeks) {
            doy0 = maxWeeks;
        }
        // Changing the calendar year near a year boundary can land in the neighbouring weekyear,
        // which the check below corrects by one week.
        long workInstant = this.iChronology.setYear(instant, weekOfWeekyear);
        int woyTemp = get(workInstant);
        // Move by a week when the shifted year landed in a neighbouring week-based year
        if (woyTemp < weekOfWeekyear) {
            workInstant += 604800000;
        } else if (woyTemp > weekOfWeekyear) {
            workInstant -= 604800000;
        }
        // Shifts by (target week − current week) whole weeks, then restores the original day of
        // week. With doy0 10 and workInstant in week 8, it adds 2 × 604800000 ms.
        return this.iChronology.dayOfWeekField.set(((((long) doy0) - ((long) this.iChronology.getWeekOfWeekyear(workInstant))) * 604800000) + workInstant, thisDayOfWeek);
    }

    @Override
    public DurationField getRangeDurationField() {
        return null;
    }

    @Override
    public boolean isLenient() {
        return false;
    }
}
