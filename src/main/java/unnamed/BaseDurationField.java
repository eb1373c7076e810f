package unnamed;

import java.io.Serializable;

import org.joda.time.DurationField;
import org.joda.time.DurationFieldType;

/**
 * BaseDurationField implements a base duration field of a fixed type.
 */
public abstract class BaseDurationField extends DurationField
        implements Serializable
{

    /** Serialization id */
    public static final long serialVersionUID = -2554245107589433218L;

    /** The type of field this one represents. */
    public final DurationFieldType type;

    /**
     * Constructor
     *
     * @param type  the field type this field represents
     */
    public BaseDurationField(DurationFieldType type) {
        super();
        // Null is rejected here, so getType and toString never see null.
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    /**
     * Get this field type.
     * 
     * @return the DurationFieldType that this field represents
     */
    @Override
    public final DurationFieldType getType() {
        return this.type;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public String toString() {
        // For example, a type named "days" gives "DurationField[days]".
        return "DurationField[" + type.getName() + ']';
    }

    /**
     * Compare this duration field with another.
     *
     * @param object  a duration field to compare to
     * @return less than 0 if callee is shorter than duration field,
     * 0 if the same and greater than 0 if longer.
     */
    @Override
    public int compareTo(DurationField object) {
        // Throws ClassCastException if the object is not a DurationField.
        DurationField otherField = (DurationField) object;
        long otherMillis = otherField.getUnitMillis();
        long thisMillis = getUnitMillis();
        // Only unit lengths are compared, so different types of equal length compare as 0.
        // Explicit comparison avoids overflow from subtracting longs.
        return (thisMillis == otherMillis ? 0 :
            (thisMillis < otherMillis ? -1 : 1));
    }

}
