package unnamed;

/**
 * Forwards unit and leniency to the wrapped field; the base class gets only the type.
 */
public class DecoratedField extends BaseField {

    /**
     * Serialization version
     */
    public static final long serialVersionUID = 8019982251647420015L;

    public final SourceField iField;

    /**
     * Constructor.
     * 
     * @param field  the field being decorated, not null
     * @param fieldType  the type handed to the base class
     */
    public DecoratedField(SourceField field, FieldType fieldType) {
        super(fieldType);
        // The field is checked at construction, so iField is never null in the delegating methods.
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        if (!field.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        }
        iField = field;
    }

    /**
     * Gets the unit from the field being decorated.
     * 
     * @return the unit millis
     */
    @Override
    public long getUnitMillis() {
        return iField.getUnitMillis();
    }

    @Override
    public boolean isLenient() {
        return iField.isLenient();
    }

}
