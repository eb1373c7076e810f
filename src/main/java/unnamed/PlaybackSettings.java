package unnamed;

/** The speed media plays at. */
public final class PlaybackSettings {
    public static final PlaybackSettings DEFAULT = new PlaybackSettings(1f);
    public final float speed;

    public PlaybackSettings(float speed) {
        this.speed = speed;
    }

    /** Media time in microseconds played in timeMs of real time. */
    public long getMediaTimeUsForPlayoutTimeMs(long timeMs) {
        // Example: 500 ms at speed 1.5 gives 500 × 1000 × 1.5 = 750000 µs; any fraction is
        // truncated.
        return (long) (timeMs * 1000L * speed);
    }
}
