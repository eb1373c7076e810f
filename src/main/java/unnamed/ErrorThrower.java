package unnamed;

import androidx.annotation.Nullable;

/**
 * The settings an ObjectJsonWriter encodes with: whether an object's own declared fields alone are
 * written (else its superclasses' too), the key under which an object's class name is written (none
 * when null), and the formatters applied to each field name and each plain value.
 */
public class ErrorThrower {
    public final boolean declaredFieldsOnly;
    @Nullable public final String classMetadataKey;
    @Nullable public final JsonStreamWriter.KeyFormatter keyFormatter;
    @Nullable public final JsonStreamWriter.ValueFormatter valueFormatter;

    /**
     * Any of the nullable settings may be null. Nothing here checks them.
     */
    public ErrorThrower(boolean declaredFieldsOnly, @Nullable String classMetadataKey,
            @Nullable JsonStreamWriter.KeyFormatter keyFormatter,
            @Nullable JsonStreamWriter.ValueFormatter valueFormatter) {
        this.declaredFieldsOnly = declaredFieldsOnly;
        this.classMetadataKey = classMetadataKey;
        this.keyFormatter = keyFormatter;
        this.valueFormatter = valueFormatter;
    }
}
