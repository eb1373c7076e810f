package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;

/** The clock and the default chronology converters fall back on. */
public final class ConverterUtils {

    /**
     * Goes through Joda's clock, which tests can fix through DateTimeUtils, instead of the system
     * clock.
     */
    public static long currentTimeMillis() {
        return DateTimeUtils.currentTimeMillis();
    }

    /** The given chronology, or ISO in the default zone when it is null. */
    public static Chronology getChronology(Chronology chrono) {
        return DateTimeUtils.getChronology(chrono);
    }
}
