package unnamed;

import java.util.List;

/** A decoded subtitle sample whose cues show at all times: it has no events of its own. */
public final class SubtitleResult implements no0 {
    public final List<ko0> cues;

    public SubtitleResult(List<ko0> cues) {
        this.cues = cues;
    }

    @Override
    public int e(long timeUs) {
        // e always gives -1 and h gives 0, whatever the input, and g returns the same cues for
        // every time.
        return -1;
    }

    @Override
    public long f(int index) {
        return 0;
    }

    @Override
    public List<ko0> g(long timeUs) {
        return cues;
    }

    @Override
    public int h() {
        return 0;
    }
}
