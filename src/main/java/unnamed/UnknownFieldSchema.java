package unnamed;

/** The unknown-field schema a message schema is built with (lite: UnknownFieldSetLiteSchema). */
public final class UnknownFieldSchema {
    /**
     * Wildcard-typed, so it can hold a schema with any type parameters.
     */
    public final ParameterizedHolder<?, ?> schema;

    public UnknownFieldSchema(ParameterizedHolder<?, ?> schema) {
        this.schema = schema;
    }
}
