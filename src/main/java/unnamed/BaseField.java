package unnamed;

/** A duration field of a given type. */
public abstract class BaseField {
    public final FieldType type;

    public BaseField(FieldType type) {
        if (type == null) {
            // Every field has a type, and a null one fails here rather than at first use.
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    /** Milliseconds in one unit of the field. */
    public abstract long getUnitMillis();

    /** Whether the field's values may lie outside its usual range. */
    public abstract boolean isLenient();
}
