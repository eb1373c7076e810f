package unnamed;

/**
 * The schema of an ordinary generated message (protobuf's MessageSchema; in this tree the name
 * MessageSchema is the message-set schema): the message class, its layout and the schemas its
 * fields are handled with.
 */
public final class GeneratedMessageSchema<T> implements Schema<T> {
    /**
     * The class whose instances this schema reads and writes.
     */
    public final Class<T> messageType;
    public final MessageLayout layout;
    public final NewInstanceSchema newInstanceSchema;
    public final ListFieldSchema listFieldSchema;
    public final UnknownFieldSchema unknownFieldSchema;
    /** Null for proto3 messages, which have no extensions. */
    public final ExtensionSchema<?> extensionSchema;
    public final MapFieldSchema mapFieldSchema;

    /**
     * Private: instances come only from newSchema.
     */
    private GeneratedMessageSchema(Class<T> messageType, MessageLayout layout, NewInstanceSchema newInstanceSchema,
            ListFieldSchema listFieldSchema, UnknownFieldSchema unknownFieldSchema, ExtensionSchema<?> extensionSchema,
            MapFieldSchema mapFieldSchema) {
        this.messageType = messageType;
        this.layout = layout;
        this.newInstanceSchema = newInstanceSchema;
        this.listFieldSchema = listFieldSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.mapFieldSchema = mapFieldSchema;
    }

    /**
     * Stores the arguments as given without checking them. extensionSchema may be null for proto3
     * messages.
     */
    public static <T> GeneratedMessageSchema<T> newSchema(Class<T> messageType, MessageLayout layout,
            NewInstanceSchema newInstanceSchema, ListFieldSchema listFieldSchema, UnknownFieldSchema unknownFieldSchema,
            ExtensionSchema<?> extensionSchema, MapFieldSchema mapFieldSchema) {
        return new GeneratedMessageSchema<>(messageType, layout, newInstanceSchema, listFieldSchema, unknownFieldSchema,
                extensionSchema, mapFieldSchema);
    }
}
