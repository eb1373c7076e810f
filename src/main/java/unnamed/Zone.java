package unnamed;

import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/** A time zone: the offset from UTC at each instant, and the instants where it changes. */
public abstract class Zone {
    /** UTC, offset zero. */
    public static final Zone UTC = new FixedOffsetZone("UTC", "UTC", 0, 0);

    /**
     * Holds one zone per id, so that every caller of getDefault gets the same instance.
     */
    private static final ConcurrentHashMap<String, Zone> zones = new ConcurrentHashMap<>();

    public final String id;

    /** The zone of the JVM's default time zone, one instance per id. */
    public static Zone getDefault() {
        String id = TimeZone.getDefault().getID();
        // UTC maps to the shared constant, not a ForId. Because of this, the == checks against UTC
        // elsewhere hold.
        if ("UTC".equals(id)) {
            return UTC;
        }
        Zone zone = zones.get(id);
        if (zone == null) {
            zone = new ForId(id);
            // When two threads race, the zone stored first wins and the other is dropped, so all
            // callers get one instance; ZonedChronology.J compares zones with ==.
            Zone old = zones.putIfAbsent(id, zone);
            if (old != null) {
                zone = old;
            }
        }
        return zone;
    }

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
        // The offset at instantLocal read as if it were UTC; it is correct only when no transition
        // lies near.
        int offsetLocal = getOffset(instantLocal);
        long instantAdjusted = instantLocal - offsetLocal;
        int offsetAdjusted = getOffset(instantAdjusted);
        // Example, gap from +1h to +2h at 01:00 UTC: local 02:30 gives offsetLocal +2h and
        // offsetAdjusted +1h. The result is +1h, so UTC 01:30, which reads 03:30 locally, moved
        // forward past the gap.
        if (offsetLocal != offsetAdjusted) {
            // Reached when the offset falls. The two candidate instants are instantLocal -
            // offsetLocal and instantLocal - offsetAdjusted.
            if ((offsetLocal - offsetAdjusted) < 0) {
                long nextLocal = nextTransition(instantAdjusted);
                // nextTransition returns its argument when no later transition exists. Such a
                // result is counted as none, so that two "none" results compare equal.
                if (nextLocal == (instantLocal - offsetLocal)) {
                    nextLocal = Long.MAX_VALUE;
                }
                long nextAdjusted = nextTransition(instantLocal - offsetAdjusted);
                if (nextAdjusted == (instantLocal - offsetAdjusted)) {
                    nextAdjusted = Long.MAX_VALUE;
                }
                // Different next transitions mean a transition lies between the candidates, so
                // offsetLocal is the one in force.
                if (nextLocal != nextAdjusted) {
                    return offsetLocal;
                }
            }
        } else if (offsetLocal >= 0) {
            long prev = previousTransition(instantAdjusted);
            if (prev < instantAdjusted) {
                int offsetPrev = getOffset(prev);
                int diff = offsetPrev - offsetLocal;
                // In the example the previous transition is about 30 minutes back, within the
                // 1-hour difference, so +2h is returned and the earlier instant, 00:30 UTC, is
                // chosen.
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

    /** A zone of the time zone database, read through Joda-Time's DateTimeZone of the same id. */
    public static final class ForId extends Zone {
        public final org.joda.time.DateTimeZone zone;

        public ForId(String id) {
            super(id);
            // The id is passed on unchecked; forID decides what an unknown id does.
            this.zone = org.joda.time.DateTimeZone.forID(id);
        }

        @Override
        public String getNameKey(long instant) {
            return zone.getNameKey(instant);
        }

        @Override
        public int getOffset(long instant) {
            return zone.getOffset(instant);
        }

        @Override
        public int getStandardOffset(long instant) {
            return zone.getStandardOffset(instant);
        }

        @Override
        public boolean isFixed() {
            return zone.isFixed();
        }

        @Override
        public long nextTransition(long instant) {
            return zone.nextTransition(instant);
        }

        @Override
        public long previousTransition(long instant) {
            return zone.previousTransition(instant);
        }
    }
}
