/*
 * Builds a chronology from a Zone and the chronology that a base's I() returns, and moves it
 * between zones. m() casts the inherited field e to a Zone, and I() returns the inherited field d.
 * J gives back this for the same zone, d for UTC, and otherwise a new instance over d.
 */
package unnamed;

/** A UTC chronology read in a time zone (Joda's ZonedChronology): its zone is the parameter it was made with. */
public final class ZonedChronology extends wy4 {
    public ZonedChronology(yx4 base, Zone zone) {
        super(base, zone);
    }

    public static ZonedChronology S(yx4 base, Zone zone) {
        if (base == null) {
            throw new IllegalArgumentException("Must supply a chronology");
        }
        // S wraps what base.I() returns rather than base itself, and rejects a null result.
        yx4 utc = base.I();
        if (utc == null) {
            throw new IllegalArgumentException("UTC chronology must not be null");
        }
        if (zone == null) {
            throw new IllegalArgumentException("DateTimeZone must not be null");
        }
        return new ZonedChronology(utc, zone);
    }

    @Override
    public void O(wy4.a fields) {
    }

    @Override
    public Zone m() {
        return (Zone) e;
    }

    @Override
    public yx4 I() {
        return d;
    }

    @Override
    public yx4 J(Zone zone) {
        // A null zone means the JVM default, so J(null) acts like J(Zone.getDefault()).
        if (zone == null) {
            zone = Zone.getDefault();
        }
        // Compares by reference, and Zone.getDefault hands out one instance per id, so a repeated
        // default zone returns this.
        if (zone == e) {
            return this;
        }
        return zone == Zone.UTC ? d : new ZonedChronology(d, zone);
    }
}
