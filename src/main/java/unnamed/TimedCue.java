package unnamed;

/**
 * Library copy (ExoPlayer's WebVTT cue): a cue shown from startTime to endTime (microseconds).
 */
public final class TimedCue extends ko0 {
    /**
     * Both times are in microseconds.
     */
    public final long startTime;
    public final long endTime;

    public TimedCue(long startTime, long endTime, CharSequence text, float line, float position) {
        super(text, line, position);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static final class Builder {
        public CharSequence text;

        /**
         * A cue with only text set: no times, the line unset and the centre-aligned position 0.5, the
         * "default line and position" CueTimeline merges.
         */
        public TimedCue build() {
            // -3.4028235E38f is -Float.MAX_VALUE, the value that leaves the line unset.
            return new TimedCue(0L, 0L, text, -3.4028235E38f, 0.5f);
        }
    }
}
