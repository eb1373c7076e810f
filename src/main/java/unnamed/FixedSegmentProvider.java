package unnamed;

import java.util.List;

public final class FixedSegmentProvider implements CueTimeline {
    public final List<Cue> items;

    public FixedSegmentProvider(final List<Cue> items) {
        this.items = items;
    }

    @Override
    public List<Cue> getCues(final long timeUs) {
        return items;
    }

    @Override
    public int getNextCueIndex(final long time) {
        return -1;
    }

    @Override
    public long getTimeUs(final int index) {
        return 0;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
