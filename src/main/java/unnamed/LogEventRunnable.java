package unnamed;

/**
 * Logs an event, built from its builder, with the logger.
 */
public final class LogEventRunnable implements Runnable {
    public final EventLogger logger;
    public final LogEvent.Builder event;
    public final EventType type;

    public LogEventRunnable(EventLogger logger, LogEvent.Builder event, EventType type) {
        this.logger = logger;
        this.event = event;
        this.type = type;
    }

    @Override
    public void run() {
        // The builder is built when run is called, not when this runnable is made, so changes made
        // to it before then are logged.
        logger.log(event.build(), type);
    }
}
