package unnamed;

/**
 * A chronology limited to the instants between a lower and an upper date-time, either of which
 * may be null for no limit (Joda's LimitChronology); the fields are those of its base.
 */
public final class sz4 extends wy4 {
    public final zx4 lowerLimit;
    public final zx4 upperLimit;

    public sz4(yx4 base, zx4 lowerLimit, zx4 upperLimit) {
        super(base, null);
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
    }

    public static sz4 T(yx4 base, zx4 lowerLimit, zx4 upperLimit) {
        // A null base is refused; null limits are allowed and mean no bound on that side.
        if (base == null) {
            throw new IllegalArgumentException("Must supply a chronology");
        }
        return new sz4(base, lowerLimit, upperLimit);
    }

    @Override
    public void O(a fields) {
    }

    @Override
    public yx4 I() {
        return J(Zone.UTC);
    }

    @Override
    public yx4 J(Zone zone) {
        if (zone == null) {
            zone = Zone.getDefault();
        }
        // The same zone object returns this; otherwise the base moves to the zone and the limits
        // are kept.
        return zone == m() ? this : T(d.J(zone), lowerLimit, upperLimit);
    }
}
