package unnamed;

/** A field that works through the field it wraps, under its own type. */
public abstract class DelegatedTimeField extends TimeField {
    public final TimeField wrapped;
    public final TimeFieldType type;

    public DelegatedTimeField(TimeField wrapped, TimeFieldType type) {
        // Only the wrapped field is checked; a null type is accepted.
        if (wrapped == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.wrapped = wrapped;
        this.type = type;
    }
}
