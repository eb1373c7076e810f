package unnamed;

/**
 * CachedDateTimeZone caches Zone data per 2<sup>32</sup>-ms (about 49.7 days)
 * blocks. If a zone doesn't have any Zone transitions within this period,
 * then lookup is quick.
 */
public class CachedZone extends Zone {

    public static final long serialVersionUID = 5472298452022250685L;

    /**
     * Mask used to index the cache; the cache holds a power of two entries.
     */
    public static final int cacheMask;

    static {
        Integer cacheSize = null;
        try {
            cacheSize = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        } catch (SecurityException e) {
            // ignore - Security prevents reading of system property
        }

        int size;
        if (cacheSize == null) {
            size = 512;
        } else {
            // Rounds the configured size up to a power of two by counting the bits of size - 1.
            // For example, 1000 gives 999, which takes 10 shifts to reach 0, so the size becomes
            // 1024. A value of 0, 1 or a negative number leaves the count at 0, giving a size of
            // 1.
            for (size = cacheSize - 1, cacheSize = 0; size > 0; size >>= 1, cacheSize++);
            size = 1 << (int)cacheSize;
        }

        // This works as a mask only because the size is a power of two.
        cacheMask = size - 1;
    }

    /**
     * Avoids wrapping a zone that is already cached.
     */
    public static CachedZone of(Zone zone) {
        return zone instanceof CachedZone ? (CachedZone) zone : new CachedZone(zone);
    }

    public final Zone zone;
    public final transient CachedZoneEntry[] cache;

    public CachedZone(Zone zone) {
        super(zone.id);
        this.cache = new CachedZoneEntry[cacheMask + 1];
        this.zone = zone;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CachedZone) {
            // Equality and hashCode both follow the wrapped zone, so two wrappers of equal zones
            // are equal.
            return zone.equals(((CachedZone)object).zone);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return zone.hashCode();
    }

    @Override
    public String getNameKey(long instant) {
        return getEntry(instant).getName(instant);
    }

    @Override
    public int getOffset(long instant) {
        return getEntry(instant).getOffset(instant);
    }

    @Override
    public int getStandardOffset(long instant) {
        return getEntry(instant).getStandardOffset(instant);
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

    /**
     * @return the first linked-list entry of the block containing the
     * zone information for the instant.
     */
    public final CachedZoneEntry getEntry(long instant) {
        // The high 32 bits of the instant name its block, and the low bits of the block number
        // pick the slot. Blocks that differ by a multiple of the cache size share a slot and evict
        // each other.
        final int pivot = (int)(instant >> 32);
        final CachedZoneEntry[] cache = this.cache;

        final int index = cacheMask & pivot;
        CachedZoneEntry entry = cache[index];
        // A slot is reused only when its entry starts in the same block. Otherwise the chain for
        // this block is rebuilt.
        if (entry != null && (int)(entry.instant >> 32) == pivot      ) {
            return entry;
        }

        // The cached entry is null or obsolete.
        long start = instant & 0xffffffff00000000L;
        entry = new CachedZoneEntry(zone, start);
        // This is the last millisecond of the block. For example, a start of 0x100000000 gives
        // 0x1FFFFFFFF.
        long period = 0xffffffffL | start;

        CachedZoneEntry inner = entry;
        while (true) {
            long nextTransition = zone.nextTransition(start);
            // Stops when the zone returns the same instant, meaning no later transition, or when
            // the next transition lies past this block.
            if (nextTransition == start || nextTransition > period) {
                break;
            }
            start = nextTransition;
            inner = inner.next = new CachedZoneEntry(zone, nextTransition);
        }

        cache[index] = entry;
        return entry;
    }

    /**
     * An entry of the CachedDateTimeZone's cache linked list.
     */
    public static final class CachedZoneEntry {
        public final long instant;
        public final Zone zone;
        public CachedZoneEntry next;
        public String name;
        public int offset;

        public int standardOffset;

        /**
         * Constructor.
         * @param zone the zone whose data this entry caches
         * @param instant the instant from which this entry applies
         */
        public CachedZoneEntry(Zone zone, long instant) {
            this.name = null;
            // MIN_VALUE, like a null name, marks a value as not yet fetched.
            this.offset = Integer.MIN_VALUE;
            this.standardOffset = Integer.MIN_VALUE;

            this.instant = instant;
            this.zone = zone;
        }

        /**
         * @return the name at the instant, taken from a linked entry if it applies
         */
        public String getName(long instant) {
            CachedZoneEntry next = this.next;
            // Entries are ordered by start instant. This walks forward to the last entry that
            // starts at or before the instant.
            if (next != null && instant >= next.instant) {
                return next.getName(instant);
            }

            String name = this.name;
            if (name == null) {
                // Fetched at the entry's own start, because within the block nothing changes until
                // the next linked entry.
                name = this.name = zone.getNameKey(this.instant);
            }
            return name;
        }

        /**
         * @return the offset at the instant, taken from a linked entry if it applies
         */
        public int getOffset(long instant) {
            CachedZoneEntry next = this.next;
            if (next != null && instant >= next.instant) {
                return next.getOffset(instant);
            }

            int offset = this.offset;
            if (offset == Integer.MIN_VALUE) {
                offset = this.offset = zone.getOffset(this.instant);
            }
            return offset;
        }

        /**
         * @return the standard offset at the instant, taken from a linked entry if it applies
         */
        public int getStandardOffset(long instant) {
            CachedZoneEntry next = this.next;
            if (next != null && instant >= next.instant) {
                return next.getStandardOffset(instant);
            }

            int standardOffset = this.standardOffset;
            if (standardOffset == Integer.MIN_VALUE) {
                standardOffset = this.standardOffset = zone.getStandardOffset(this.instant);
            }
            return standardOffset;
        }
    }
}
