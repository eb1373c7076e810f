/*
 * An instant stored as milliseconds since the epoch in a single final field. The no-argument
 * constructor takes the time from Joda's DateTimeUtils, and u0 returns the same object.
 */
package unnamed;

import java.io.Serializable;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.chrono.ISOChronology;

public final class EpochMillisDateTime extends ty4 implements ny4, Serializable {

    public static final long serialVersionUID = 3299096530934209741L;
    public final long millis;

    public EpochMillisDateTime() {
        this.millis = DateTimeUtils.currentTimeMillis();
    }

    @Override
    public long G() {
        return this.millis;
    }

    @Override
    public DateTime g() {
        return new DateTime(this.millis, ISOChronology.getInstance());
    }

    /**
     * Reports the UTC ISO chronology, while g builds its DateTime in the default-zone ISO
     * chronology.
     */
    @Override
    public Chronology i() {
        return ISOChronology.getInstanceUTC();
    }

    public EpochMillisDateTime(long millis) {
        this.millis = millis;
    }

    @Override
    public EpochMillisDateTime u0() {
        return this;
    }
}
