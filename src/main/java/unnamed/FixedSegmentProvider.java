/*
 * A no0 whose answers ignore their arguments: g returns the same item list for any time, e returns
 * -1, f returns 0 and h returns 1.
 */
package unnamed;

import java.util.List;

public final class FixedSegmentProvider implements no0 {
    public final List<ko0> items;

    public FixedSegmentProvider(final List<ko0> items) {
        this.items = items;
    }

    @Override
    public List<ko0> g(final long timeUs) {
        return items;
    }

    @Override
    public int e(final long time) {
        return -1;
    }

    @Override
    public long f(final int index) {
        return 0;
    }

    @Override
    public int h() {
        return 1;
    }
}
