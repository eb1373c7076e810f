package unnamed;

import java.util.HashMap;

/** The duration field of a type a chronology does not support: one shared instance per type (Joda's UnsupportedDurationField). */
public final class b15 extends fy4 {
    private static HashMap<gy4, b15> cache;

    public final gy4 type;

    private b15(gy4 type) {
        this.type = type;
    }

    /**
     * Synchronized, so concurrent callers share one field per type. The map is made on first use.
     */
    public static synchronized b15 l(gy4 type) {
        if (cache == null) {
            cache = new HashMap<>(7);
        }
        // Keys are gy4 instances compared by identity, since gy4 has no equals.
        b15 field = cache.get(type);
        if (field == null) {
            field = new b15(type);
            cache.put(type, field);
        }
        return field;
    }

    /** Always precise. */
    @Override
    public boolean j() {
        return true;
    }

    /** Always zero. */
    @Override
    public long h() {
        return 0;
    }

    @Override
    public String toString() {
        return "UnsupportedDurationField[" + type + ']';
    }
}
