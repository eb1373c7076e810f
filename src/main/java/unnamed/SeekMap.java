/*
 * Indexes cue event times in microseconds and gives the cues for a time.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface SeekMap {
    int getEventTimeCount();
    int getNextIndex(long timeUs);
    long getTimeUs(int i);
    List<Cue> getCues(long timeUs);
}
