package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTime;

/**
 * Library copy (Joda-Time's readable instant): an instant as epoch milliseconds (G), as a DateTime in the
 * default zone (g), its chronology (i) and as an immutable instant (u0).
 */
public interface ny4 {
    /**
     * The instant as epoch milliseconds.
     */
    long G();
    DateTime g();
    Chronology i();
    EpochMillisDateTime u0();
}
