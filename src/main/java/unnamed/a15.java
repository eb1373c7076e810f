/*
 * Stands for a field that its chronology does not support. Every value method throws
 * UnsupportedOperationException naming the type, while j() returns the duration field it was built
 * with and q() returns null. B, synchronized on the class, hands out one cached instance per type
 * and keeps only the latest duration field asked for with that type.
 */
package unnamed;

import java.util.HashMap;

/**
 * The field of a type a chronology does not support: every value operation throws
 * UnsupportedOperationException; one shared instance per type and duration (Joda's UnsupportedDateTimeField).
 */
public final class a15 extends ay4 {
    /**
     * Created on the first B call and keyed by type alone, so each type holds at most one entry at
     * a time.
     */
    private static HashMap<by4, a15> cache;

    public final by4 type;
    public final fy4 durationField;

    private a15(by4 type, fy4 durationField) {
        if (type == null || durationField == null) {
            throw new IllegalArgumentException();
        }
        this.type = type;
        this.durationField = durationField;
    }

    public static synchronized a15 B(by4 type, fy4 durationField) {
        a15 field = null;
        // On the first call the map is empty, so the lookup is skipped.
        if (cache == null) {
            cache = new HashMap<>(7);
        } else {
            field = cache.get(type);
            // The duration field is compared by reference. For example, B(t, f1) twice returns one
            // object, B(t, f2) then replaces it, and a later B(t, f1) builds a new one.
            if (field != null && field.durationField != durationField) {
                field = null;
            }
        }
        if (field == null) {
            field = new a15(type, durationField);
            cache.put(type, field);
        }
        return field;
    }

    private UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException(type + " field is unsupported");
    }

    @Override
    public long a(long instant, int value) {
        throw unsupported();
    }

    @Override
    public long b(long instant, long value) {
        throw unsupported();
    }

    @Override
    public int c(long instant) {
        throw unsupported();
    }

    @Override
    public fy4 j() {
        return durationField;
    }

    @Override
    public int m() {
        throw unsupported();
    }

    @Override
    public int o() {
        throw unsupported();
    }

    @Override
    public fy4 q() {
        // Returns null here rather than throwing, unlike the value methods.
        return null;
    }

    @Override
    public boolean s(long instant) {
        throw unsupported();
    }

    @Override
    public long v(long instant) {
        throw unsupported();
    }

    @Override
    public long w(long instant) {
        throw unsupported();
    }

    @Override
    public long x(long instant) {
        throw unsupported();
    }

    @Override
    public long y(long instant, int value) {
        throw unsupported();
    }

    @Override
    public String toString() {
        return "UnsupportedDateTimeField";
    }
}
