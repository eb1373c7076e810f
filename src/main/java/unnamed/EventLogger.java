package unnamed;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the status and time of the last remote config fetch. The default minimum interval
 * between fetches is twelve hours.
 */
public class EventLogger {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = TimeUnit.HOURS.toMillis(12);

    /**
     * Success is -1 and "no fetch yet" is 0, so a fresh logger reads as not fetched yet.
     */
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    public int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;
    public Date lastSuccessfulFetchTime;

    /** The loggers of ML events, one per app and kind. */
    public static final java.util.Map<String, EventLogger> mlLoggers = new java.util.HashMap<>();
    /** The ML events logged, in order, each with its type. */
    public final java.util.List<Object[]> loggedEvents = new java.util.ArrayList<>();

    /** The logger of ML events of the given kind for the app of mlContext. */
    public static synchronized EventLogger getInstance(MlContext mlContext, int kind) {
        // One logger per persistence key and kind. Key "K" with kind 2 gives "K/2".
        String key = mlContext.getPersistenceKey() + "/" + kind;
        EventLogger logger = mlLoggers.get(key);
        if (logger == null) {
            logger = new EventLogger();
            mlLoggers.put(key, logger);
        }
        return logger;
    }

    public synchronized void log(LogEvent event, EventType type) {
        // Each record is a two-element array: the event, then its type.
        loggedEvents.add(new Object[] {event, type});
    }

    /**
     * Records how the fetch task started at date ended: a success also records the time.
     */
    public static void recordCompletion(EventLogger logger, Date date, Task task) {
        // Locks the logger itself, the same monitor as log, so status and time change together.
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
