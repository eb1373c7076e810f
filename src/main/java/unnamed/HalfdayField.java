/*
 * Joda-Time field registered under the ERA type, holding only the values 0 and 1. It reads and
 * writes through the chronology's year and maps values to text through the locale's era symbols.
 * Setting a different value negates the year. Text is parsed through the parseEras map and then
 * handed to the numeric setter. Rounding snaps either to the instant built by setting year 1 on
 * instant 0, or to one of the long extremes.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DurationField;
import org.joda.time.DurationFieldType;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.field.BaseDateTimeField;
import org.joda.time.field.FieldUtils;
import org.joda.time.field.UnsupportedDurationField;

/**
 * Two-valued field that reads 0 when the chronology's year is zero or less
 * and 1 otherwise, delegating the calculations to the chronology.
 */
public final class HalfdayField extends BaseDateTimeField
{

    public final Chronology2 chronology;

    public HalfdayField(Chronology2 chronology) {
        super(DateTimeFieldType2.ERA);
        this.chronology = chronology;
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public int get(long millis) {
        return (chronology.getYear(millis) > 0 ? 1 : 0);
    }

    @Override
    public String getAsText(int fieldValue, Locale locale) {
        return LocaleSymbols.forLocale(locale).eras[fieldValue];
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        return LocaleSymbols.forLocale(locale).maxEraLength;
    }

    @Override
    public long set(long instant, int halfday) {
        // A value outside 0..1 throws IllegalFieldValueException before the instant changes.
        FieldUtils.verifyValueBounds(this, halfday, 0, 1);
        int oldHalfday = get(instant);
        if (oldHalfday != halfday) {
            // Negating the year crosses zero. For example, year 3 becomes -3, so get then reads 0
            // instead of 1.
            int chronologyDelta = chronology.getYear(instant);
            instant = chronology.setYear(instant, -chronologyDelta);
        }

        return instant;
    }

    @Override
    public long set(long instant, String halfdayText, Locale locale) {
        LocaleSymbols bundle = LocaleSymbols.forLocale(locale);
        Integer i = bundle.parseEras.get(halfdayText);
        if (i != null) {
            return set(instant, i);
        }
        // Text missing from parseEras is rejected with the ERA type and the given text.
        throw new IllegalFieldValueException(DateTimeFieldType2.ERA, halfdayText);
    }

    @Override
    public DurationField getDurationField() {
        return UnsupportedDurationField.getInstance(DurationFieldType.eras());
    }

    @Override
    public DurationField getRangeDurationField() {
        // Null means no larger duration field bounds this one.
        return null;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public int getMaximumValue() {
        return 1;
    }

    @Override
    public long roundFloor(long instant) {
        if (get(instant) == 1) {
            return chronology.setYear(0L, 1);
        } else {
            // Value 0 has no lower boundary, so it floors to Long.MIN_VALUE; ceiling likewise
            // sends value 1 to Long.MAX_VALUE.
            return Long.MIN_VALUE;
        }
    }

    @Override
    public long roundCeiling(long instant) {
        if (get(instant) == 0) {
            return chronology.setYear(0L, 1);
        } else {
            return Long.MAX_VALUE;
        }
    }
}
