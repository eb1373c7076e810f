package unnamed;

/** A clock: milliseconds since boot, as SystemClock.elapsedRealtime gives them. */
public interface TimeSource {
    /**
     * Keeps counting through deep sleep and isn't moved by wall-clock changes.
     */
    long elapsedRealtime();
}
