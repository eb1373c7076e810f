package unnamed;

import org.joda.time.DateTimeFieldType;

/** Standard date-time field types. */
public final class DateTimeFieldType2 {
    public static final DateTimeFieldType ERA = DateTimeFieldType.era();
}
