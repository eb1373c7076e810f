/*
 * Reports a playback position in microseconds and holds the speed settings playback uses.
 */
package unnamed;

public interface PlaybackClock {
    long getPositionUs();
    void setPlaybackParameters(PlaybackSettings parameters);
    PlaybackSettings getPlaybackParameters();
}
