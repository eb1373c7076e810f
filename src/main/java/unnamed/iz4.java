package unnamed;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.GJChronology;

/**
 * The Julian calendar before the Gregorian cutover and the Gregorian one after it (Joda's
 * GJChronology): its year and era fields are those of Joda's GJChronology for the zone.
 */
public final class iz4 extends wy4 {
    public static final long serialVersionUID = -2545574827706931671L;

    public iz4(Zone zone, int minDaysInFirstWeek) {
        // e holds {zone, minDaysInFirstWeek} in this order; zone(), minDaysInFirstWeek() and O
        // read them back by index.
        super(null, new Object[]{zone, minDaysInFirstWeek});
    }

    /** The chronology for the zone, cutover (unused: the default one) and minimum days in the first week. */
    public static iz4 S(Zone zone, Object cutover, int minDaysInFirstWeek) {
        // A null zone means the default zone.
        return new iz4(zone == null ? Zone.getDefault() : zone, minDaysInFirstWeek);
    }

    public Zone zone() {
        return (Zone) ((Object[]) e)[0];
    }

    public int minDaysInFirstWeek() {
        return (Integer) ((Object[]) e)[1];
    }

    @Override
    public void O(a fields) {
        Object[] param = (Object[]) e;
        // O runs inside wy4's constructor, so it may only read e, which wy4 sets first. A null
        // cutover gives Joda's default cutover.
        GJChronology gj = GJChronology.getInstance(DateTimeZone.forID(((Zone) param[0]).id), null, (Integer) param[1]);
        fields.k = new oz4.Duration(gj.centuries());
        fields.l = new oz4.Duration(gj.eras());
        fields.B = new oz4.Field(gj.weekyear());
        fields.C = new oz4.Field(gj.weekyearOfCentury());
        fields.E = new oz4.Field(gj.year());
        fields.F = new oz4.Field(gj.yearOfEra());
        fields.G = new oz4.Field(gj.yearOfCentury());
        fields.H = new oz4.Field(gj.centuryOfEra());
        fields.I = new oz4.Field(gj.era());
    }

    @Override
    public Zone m() {
        return zone();
    }

    @Override
    public yx4 I() {
        return S(Zone.UTC, null, minDaysInFirstWeek());
    }

    @Override
    public yx4 J(Zone zone) {
        // The same zone object returns this; any other zone gives a new chronology with the same
        // minimum days.
        return zone == zone() ? this : S(zone, null, minDaysInFirstWeek());
    }
}
