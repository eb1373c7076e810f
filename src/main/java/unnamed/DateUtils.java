package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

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
            Intrinsics.i("date");
            throw null;
        }
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
