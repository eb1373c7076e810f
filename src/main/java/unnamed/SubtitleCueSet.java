/*
 * Cue lookup over event times with one cue per time slot, read as parallel arrays. getNextIndex
 * finds an upcoming event index by a ceiling search, and getCues returns the cue at the floor
 * index for a time. The Cue.EMPTY marker and times before the first event both yield an empty
 * list.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

public final class SubtitleCueSet implements SeekMap {
    public final Cue[] cues;
    public final long[] timesUs;

    @Override
    public int getEventTimeCount() {
        return timesUs.length;
    }

    public SubtitleCueSet(Cue[] cues, long[] timesUs) {
        this.cues = cues;
        this.timesUs = timesUs;
    }

    @Override
    public int getNextIndex(long timeUs) {
        int index = AudioUtils.binarySearchCeil(timesUs, timeUs, false, false);
        // A search result equal to the array length means no later event, which is reported as -1.
        if (index < timesUs.length) {
            return index;
        }
        return -1;
    }

    @Override
    public long getTimeUs(int i) {
        // i must lie in 0 to timesUs.length - 1.
        Providers.checkArgument(i >= 0);
        Providers.checkArgument(i < timesUs.length);
        return timesUs[i];
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        int index = AudioUtils.binarySearchFloor(timesUs, timeUs, true, false);
        if (index != -1) {
            Cue[] allCues = cues;
            // A slot holding Cue.EMPTY marks a gap and is returned as an empty list.
            if (allCues[index] != Cue.EMPTY) {
                return Collections.singletonList(allCues[index]);
            }
        }
        return Collections.emptyList();
    }
}
