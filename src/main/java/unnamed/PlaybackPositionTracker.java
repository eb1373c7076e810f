/*
 * A PlaybackClock that reads its position from a built-in StandaloneClock while usingDefaultSource
 * is set, and otherwise from currentSource. Playback parameters go to currentSource when there is
 * one and are then copied to the standalone clock, so both report the same settings.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PlaybackPositionTracker implements PlaybackClock {
    public final Listener listener;
    /**
     * Set to true at construction; position then comes from defaultSource until the flag is
     * cleared.
     */
    public boolean needsSync;
    @Nullable
    public PlaybackClock currentSource;
    public final StandaloneClock defaultSource;
    public boolean usingDefaultSource;
    @Nullable
    public MediaRenderer currentSample;

    public PlaybackPositionTracker(Listener listener, TimeSource timeSource) {
        this.listener = listener;
        defaultSource = new StandaloneClock(timeSource);
        usingDefaultSource = true;
    }

    @Override
    public long getPositionUs() {
        // When usingDefaultSource is false, currentSource must be non-null or this throws a
        // NullPointerException.
        return usingDefaultSource ? defaultSource.getPositionUs() : currentSource.getPositionUs();
    }

    @Override
    public void setPlaybackParameters(PlaybackSettings parameters) {
        PlaybackClock currentSource = this.currentSource;
        if (currentSource != null) {
            currentSource.setPlaybackParameters(parameters);
            // The source may adjust what it was given, so its effective parameters are read back
            // and those are the ones passed to defaultSource.
            parameters = this.currentSource.getPlaybackParameters();
        }
        defaultSource.setPlaybackParameters(parameters);
    }

    @Override
    public PlaybackSettings getPlaybackParameters() {
        PlaybackClock currentSource = this.currentSource;
        // With no current source, the standalone clock's stored parameters are returned.
        return currentSource != null ? currentSource.getPlaybackParameters() : defaultSource.playbackParameters;
    }

    public interface Listener {
    }
}
