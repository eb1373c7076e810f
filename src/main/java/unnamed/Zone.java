package unnamed;

import java.util.TimeZone;

/** A time zone: the offset from UTC at each instant, and the instants where it changes. */
public abstract class Zone {
    public final String id;

    public Zone(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Id must not be null");
        }
        this.id = id;
    }

    public abstract String getNameKey(long instant);

    public abstract int getOffset(long instant);

    public abstract int getStandardOffset(long instant);

    public abstract boolean isFixed();

    public abstract long nextTransition(long instant);

    public abstract long previousTransition(long instant);

    /**
     * The offset to subtract from a local instant to get UTC. In a gap the later offset is used;
     * in an overlap the earlier one.
     */
    public int getOffsetFromLocal(long instantLocal) {
        int offsetLocal = getOffset(instantLocal);
        long instantAdjusted = instantLocal - offsetLocal;
        int offsetAdjusted = getOffset(instantAdjusted);
        if (offsetLocal != offsetAdjusted) {
            if ((offsetLocal - offsetAdjusted) < 0) {
                long nextLocal = nextTransition(instantAdjusted);
                if (nextLocal == (instantLocal - offsetLocal)) {
                    nextLocal = Long.MAX_VALUE;
                }
                long nextAdjusted = nextTransition(instantLocal - offsetAdjusted);
                if (nextAdjusted == (instantLocal - offsetAdjusted)) {
                    nextAdjusted = Long.MAX_VALUE;
                }
                if (nextLocal != nextAdjusted) {
                    return offsetLocal;
                }
            }
        } else if (offsetLocal >= 0) {
            long prev = previousTransition(instantAdjusted);
            if (prev < instantAdjusted) {
                int offsetPrev = getOffset(prev);
                int diff = offsetPrev - offsetLocal;
                if (instantAdjusted - prev <= diff) {
                    return offsetPrev;
                }
            }
        }
        return offsetAdjusted;
    }

    /** The java.util.TimeZone of the same id. */
    public TimeZone toTimeZone() {
        return TimeZone.getTimeZone(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
