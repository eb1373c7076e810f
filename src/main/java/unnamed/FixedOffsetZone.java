/*
 * Time zone whose wall offset, standard offset and name key are fixed at construction and returned
 * for every instant, so it has no transitions. Equality and the hash code combine the id with both
 * offsets. Conversion to a JDK TimeZone uses a GMT lookup for ids shaped like a signed offset.
 */
package unnamed;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

public final class FixedOffsetZone extends Zone {

    /** Serialization lock */
    public static final long serialVersionUID = -3513011772763289092L;

    public final int iOffset;
    public final int iStandardOffset;
    public final String iNameKey;

    public FixedOffsetZone(String id, String nameKey, int wallOffset, int standardOffset) {
        super(id);
        iNameKey = nameKey;
        iOffset = wallOffset;
        iStandardOffset = standardOffset;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FixedOffsetZone) {
            FixedOffsetZone other = (FixedOffsetZone) object;
            // The name key is left out, so two zones that differ only in name key are equal.
            return id.equals(other.id)
                    && iStandardOffset == other.iStandardOffset
                    && iOffset == other.iOffset;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an id hash h with standard offset 3600000 and wall offset 7200000 gives h +
        // 133200000 + 223200000.
        return id.hashCode() + (37 * iStandardOffset) + (31 * iOffset);
    }

    @Override
    public String getNameKey(long instant) {
        return iNameKey;
    }

    @Override
    public int getOffset(long instant) {
        return iOffset;
    }

    @Override
    public int getStandardOffset(long instant) {
        return iStandardOffset;
    }

    @Override
    public int getOffsetFromLocal(long instantLocal) {
        return iOffset;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public long nextTransition(long instant) {
        // Returning the same instant signals that there is no transition after it;
        // previousTransition does the same for the other direction.
        return instant;
    }

    @Override
    public long previousTransition(long instant) {
        return instant;
    }

    @Override
    public TimeZone toTimeZone() {
        String id = this.id;
        // Only a six-character id that starts with + or -, such as "+05:30", is looked up as
        // "GMT+05:30". Any other id becomes a SimpleTimeZone with the wall offset in milliseconds
        // and no daylight rules.
        if (id.length() != 6 || !(id.startsWith("+") || id.startsWith("-"))) {
            return new SimpleTimeZone(iOffset, id);
        }
        return TimeZone.getTimeZone("GMT" + id);
    }

}
