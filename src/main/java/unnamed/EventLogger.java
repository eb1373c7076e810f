package unnamed;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the status and time of the last remote config fetch. The default minimum interval
 * between fetches is twelve hours.
 */
public class EventLogger {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = TimeUnit.HOURS.toMillis(12);

    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    public int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;
    public Date lastSuccessfulFetchTime;

    /**
     * Records how the fetch task started at date ended: a success also records the time.
     */
    public static void recordCompletion(EventLogger logger, Date date, Task task) {
        synchronized (logger) {
            if (task.isSuccessful()) {
                logger.lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
                logger.lastSuccessfulFetchTime = date;
            } else {
                logger.lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
            }
        }
    }
}
