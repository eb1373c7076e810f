package unnamed;

/** The schema of a message-set message: its unknown-field and extension schemas and its default instance. */
public final class MessageSetSchema<T> implements Schema<T> {
    /**
     * All three are set once at construction; the schema keeps no other state.
     */
    public final UnknownFieldSchema unknownFieldSchema;
    public final ExtensionSchema<?> extensionSchema;
    public final Object defaultInstance;

    public MessageSetSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema<?> extensionSchema, Object defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }
}
