/*
 * Converts backend timestamp strings. formatDate reformats the date part, and normalize moves a
 * UTC or offset time into the device zone as a full string with its offset. formatTime then prints
 * such a string for display, so its input must follow normalize's output pattern.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Formats the backend's timestamps for display.
 */
public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    /**
     * Turns a backend timestamp such as "2024-01-20 10:00:00" into "20 Jan 2024".
     */
    public static String formatDate(String date) {
        if (date == null) {
            Intrinsics.throwParameterIsNullException("date");
            throw null;
        }
        try {
            // Parsing and formatting both use the device zone, so the calendar day is kept. The
            // parse reads from the start and ignores trailing text, and an unreadable start
            // becomes an IllegalArgumentException.
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Brings a backend time ("2024-01-20 10:00:00" in UTC, or ISO 8601 with its offset) to the
     * device's time zone as "yyyy-MM-dd'T'HH:mm:ss.SSSZ", e.g. "2024-01-20T15:30:00.000+0530".
     */
    public static String normalize(String date) {
        if (date == null) {
            Intrinsics.throwParameterIsNullException("date");
            throw null;
        }
        // Replacing the space turns the backend form into ISO 8601. A string with no offset is
        // read as UTC, one with its own offset keeps that instant, and one that cannot be parsed
        // throws IllegalArgumentException.
        DateTime dateTime = ISODateTimeFormat.dateTimeParser().withZoneUTC().parseDateTime(date.trim().replace(' ', 'T'));
        return dateTime.withZone(DateTimeZone.getDefault()).toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
    }

    /**
     * A normalized time as "dd MMM yyyy, KK:mm a" (hours 00 to 11), e.g. "20 Jan 2024, 03:30 PM",
     * with its offset after it (" +05:30") when withOffset is set; the clock time takes characters
     * 13 to 21.
     */
    public static String formatTime(String date, boolean withOffset) {
        if (date == null) {
            Intrinsics.throwParameterIsNullException("date");
            throw null;
        }
        // withOffsetParsed keeps the string's own offset, so the clock time is not moved again.
        // With KK, noon prints as "00:00 PM".
        DateTime dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withOffsetParsed().parseDateTime(date);
        String pattern = withOffset ? "dd MMM yyyy, KK:mm a ZZ" : "dd MMM yyyy, KK:mm a";
        return DateTimeFormat.forPattern(pattern).withLocale(Locale.ENGLISH).print(dateTime);
    }
}
