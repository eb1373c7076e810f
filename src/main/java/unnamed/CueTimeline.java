/*
 * Holds a fixed list of timed cues and answers which cues are showing at a given time. The
 * constructor flattens each cue into a start and end pair in eventTimes and keeps a sorted copy,
 * sortedTimes, which e, f and h index. g scans eventTimes directly to collect the active cues.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CueTimeline implements no0 {
    public final List<TimedCue> cues;
    public final int cueCount;
    public final long[] eventTimes;
    public final long[] sortedTimes;

    public CueTimeline(List<TimedCue> list) {
        this.cues = list;
        this.cueCount = list.size();
        // Two slots per cue: cue i puts its start at 2i and its end at 2i+1.
        this.eventTimes = new long[(this.cueCount * 2)];
        for (int i = 0; i < this.cueCount; i++) {
            TimedCue timedCue = list.get(i);
            int i2 = i * 2;
            long[] times = this.eventTimes;
            times[i2] = timedCue.startTime;
            times[i2 + 1] = timedCue.endTime;
        }
        // Sorted separately so eventTimes keeps the per-cue pairing that g relies on; equal times
        // stay as duplicates, so h counts two per cue.
        this.sortedTimes = Arrays.copyOf(this.eventTimes, this.eventTimes.length);
        Arrays.sort(this.sortedTimes);
    }

    @Override
    public int e(long time) {
        // A result at or past the end of sortedTimes means no event index applies, and is reported
        // as -1.
        int binarySearch = AudioUtils.binarySearch(this.sortedTimes, time, false, false);
        if (binarySearch < this.sortedTimes.length) {
            return binarySearch;
        }
        return -1;
    }

    @Override
    public long f(int i) {
        Providers.checkArgument(i >= 0);
        Providers.checkArgument(i < this.sortedTimes.length);
        return this.sortedTimes[i];
    }

    @Override
    public List<ko0> g(long time) {
        ArrayList<ko0> arrayList = new ArrayList<>();
        ko0 firstCue = null;
        SpannableStringBuilder spannableStringBuilder = null;
        for (int i = 0; i < this.cueCount; i++) {
            long[] times = this.eventTimes;
            int i2 = i * 2;
            // Start is inclusive and end exclusive: a cue over [0, 1000) is active at 0 and 999
            // but not at 1000.
            if (times[i2] <= time && time < times[i2 + 1]) {
                TimedCue timedCue = this.cues.get(i);
                // cues with default line and position are merged into a single cue
                boolean z = false;
                if (timedCue.g == -3.4028235E38f && timedCue.j == 0.5f) {
                    z = true;
                }
                if (z) {
                    if (firstCue == null) {
                        firstCue = timedCue;
                    } else {
                        if (spannableStringBuilder == null) {
                            spannableStringBuilder = new SpannableStringBuilder();
                            CharSequence charSequence = firstCue.d;
                            Providers.checkNotNull(charSequence);
                            spannableStringBuilder.append(charSequence).append("\n");
                            charSequence = timedCue.d;
                            Providers.checkNotNull(charSequence);
                            spannableStringBuilder.append(charSequence);
                        } else {
                            spannableStringBuilder.append("\n");
                            CharSequence charSequence2 = timedCue.d;
                            Providers.checkNotNull(charSequence2);
                            spannableStringBuilder.append(charSequence2);
                        }
                    }
                } else {
                    // Other cues are added one by one in list order, ahead of the merged cue
                    // appended below.
                    arrayList.add(timedCue);
                }
            }
        }
        // Example: cues A 'Hi' over [0, 1000) and B 'There' over [500, 1500), both merge
        // candidates; g(700) gives one new cue whose only set value is the text 'Hi', newline,
        // 'There', while g(1200) returns B itself with all its settings.
        if (spannableStringBuilder != null) {
            TimedCue.Builder builder = new TimedCue.Builder();
            builder.text = spannableStringBuilder;
            arrayList.add(builder.build());
        } else if (firstCue != null) {
            arrayList.add(firstCue);
        }
        return arrayList;
    }

    @Override
    public int h() {
        return this.sortedTimes.length;
    }
}
