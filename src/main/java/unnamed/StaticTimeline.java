/*
 * Holds a fixed list of zero or one ko0 items, answered as a single point at time 0. Times of 0 or
 * later get the list, earlier times get an empty list, and 0 is the only valid index.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StaticTimeline implements no0 {
    /**
     * Shared instance whose list is empty.
     */
    public static final StaticTimeline EMPTY = new StaticTimeline();
    public final List<ko0> cues;

    public StaticTimeline(ko0 cue) {
        this.cues = Collections.singletonList(cue);
    }

    public StaticTimeline() {
        this.cues = Collections.emptyList();
    }

    @Override
    public int h() {
        // Reports one index even for EMPTY.
        return 1;
    }

    @Override
    public int e(long j) {
        // For example, e(-5) returns 0 and e(0) returns -1.
        return j < 0 ? 0 : -1;
    }

    @Override
    public List<ko0> g(long j) {
        return j >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public long f(int i) {
        boolean z = true;
        if (i != 0) {
            z = false;
        }
        // Any index other than 0 fails Providers.checkArgument; index 0 maps to time 0.
        Providers.checkArgument(z);
        return 0;
    }

}
