/*
 * The position is baseUs plus the media time elapsed since baseElapsedMs, converted by the
 * playback parameters. While stopped, it is just baseUs. Stopping and changing speed both first
 * fold the elapsed time into baseUs, so a new speed applies only to time after the change.
 */
package unnamed;

/** A media clock that runs by itself from a time source at the playback speed, once started. */
public final class StandaloneClock implements PlaybackClock {
    public final TimeSource clock;
    public boolean started;
    public long baseUs;
    public long baseElapsedMs;
    public PlaybackSettings playbackParameters = PlaybackSettings.DEFAULT;

    public StandaloneClock(TimeSource clock) {
        this.clock = clock;
    }

    public void start() {
        if (!started) {
            baseElapsedMs = clock.elapsedRealtime();
            started = true;
        }
    }

    public void stop() {
        if (started) {
            // Freezes the current position into baseUs before clearing started; otherwise the time
            // elapsed since start would be lost.
            resetPosition(getPositionUs());
            started = false;
        }
    }

    public void resetPosition(long positionUs) {
        baseUs = positionUs;
        if (started) {
            baseElapsedMs = clock.elapsedRealtime();
        }
    }

    @Override
    public long getPositionUs() {
        long positionUs = baseUs;
        if (started) {
            long elapsedSinceBaseMs = clock.elapsedRealtime() - baseElapsedMs;
            positionUs += playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedSinceBaseMs);
        }
        return positionUs;
    }

    @Override
    public void setPlaybackParameters(PlaybackSettings parameters) {
        if (started) {
            // Captures the position under the old parameters and restarts the elapsed count, so
            // earlier time isn't rescaled by the new speed.
            resetPosition(getPositionUs());
        }
        playbackParameters = parameters;
    }

    @Override
    public PlaybackSettings getPlaybackParameters() {
        return playbackParameters;
    }
}
