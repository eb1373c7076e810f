/*
 * Provides one Buddhist-era chronology per time zone. getInstance caches instances in a concurrent
 * map, building each from an iz4 base for the zone that is then wrapped by sz4 with a lower limit,
 * so the shared copy is the limited one. O rebuilds the year-related fields on s05, o05,
 * DividedDateTimeField and w05 wrappers using 543, 99 and 100, and sets the era to BE. Equality
 * and hashing go by zone, and deserialization resolves back to the cached instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class BuddhistChronology extends wy4 {

    public static final long serialVersionUID = -3474595157769370126L;

    /**
     * Buddhist Era.
     */
    public final static ay4 buddhistEra = new cz4("BE");

    public static final ConcurrentHashMap<Zone, BuddhistChronology> chronologyCache =
            new ConcurrentHashMap<Zone, BuddhistChronology>();

    /**
     * Declared after chronologyCache because static fields initialize in text order; above it,
     * getInstance would find a null map.
     */
    public static final BuddhistChronology INSTANCE_UTC = getInstance(Zone.UTC);

    /**
     * Returns the cached chronology for a zone, building it on first use; a null zone means
     * Zone.getDefault().
     */
    public static BuddhistChronology getInstance(Zone zone) {

        if (zone == null) {
            zone = Zone.getDefault();
        }

        BuddhistChronology chrono = chronologyCache.get(zone);

        if (chrono == null) {
            // First instance exists only so the lower-limit date below can be built in this
            // chronology.
            chrono = new BuddhistChronology(iz4.S(zone, null, 4), null);
            zx4 lowerLimit =
                    new zx4(1, 1, 1, 0, 0, 0, 0, chrono);
            chrono = new BuddhistChronology(sz4.T(chrono, lowerLimit, null), "");
            // putIfAbsent settles a race: if another thread cached a chronology for the zone
            // first, that one is returned and this one dropped, so callers share a single instance
            // per zone.
            BuddhistChronology oldChrono = chronologyCache.putIfAbsent(zone, chrono);
            if (oldChrono != null) {
                chrono = oldChrono;
            }
        }

        return chrono;
    }

    public BuddhistChronology(yx4 base, Object param) {
        super(base, param);
    }

    /**
     * Run by serialization after reading; swaps the restored object for the cached instance of its
     * base's zone, or the UTC instance when there is no base.
     */
    private Object readResolve() {
        yx4 base = this.d;
        return base == null ? INSTANCE_UTC : getInstance(base.m());
    }

    @Override
    public yx4 I() {
        return INSTANCE_UTC;
    }

    @Override
    public yx4 J(Zone zone) {
        if (zone == null) {
            zone = Zone.getDefault();
        }
        // Zones are compared by identity, so the same zone object returns this without a cache
        // lookup.
        if (zone == m()) {
            return this;
        }
        return getInstance(zone);
    }

    @Override
    public void O(wy4.a fields) {
        // Fields are rebuilt only when e is null.
        if (e == null) {
            fields.l = b15.l(gy4.e);
            fields.E = new s05(new z05(this, fields.E), 543);
            fields.F = new o05((s05) fields.E, fields.l, by4.f);

            fields.B = new s05(new z05(this, fields.B), 543);
            s05 yearOfEraField = new s05(fields.F, 99);
            fields.H = new DividedDateTimeField(yearOfEraField, fields.l, by4.g, 100);

            fields.k = ((DividedDateTimeField) fields.H).iDurationField;
            DividedDateTimeField tempField = (DividedDateTimeField) fields.H;
            fields.G = new s05(new w05(tempField, tempField.a), by4.h, 1);

            fields.C = new s05(new w05(fields.B, fields.k, by4.m, 100),
                    by4.m, 1);

            fields.I = buddhistEra;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BuddhistChronology) {
            BuddhistChronology chrono = (BuddhistChronology) obj;
            return m().equals(chrono.m());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes a constant string hash with the zone's hash, so equal zones give equal hashes,
        // matching equals.
        return "Buddhist".hashCode() * 11 + m().hashCode();
    }

    @Override
    public String toString() {
        String str = "BuddhistChronology";
        Zone zone = m();
        if (zone != null) {
            str = str + '[' + zone.id + ']';
        }
        return str;
    }
}
