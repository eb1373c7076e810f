package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTime;

/** Library copy (Joda-Time's abstract instant): the base EpochMillisDateTime fills in. */
public abstract class ty4 {
    /**
     * The instant as epoch milliseconds.
     */
    public abstract long G();
    public abstract DateTime g();
    public abstract Chronology i();
    public abstract EpochMillisDateTime u0();
}
