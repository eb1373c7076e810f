package unnamed;

/**
 * Schema helpers: the unknown-field schemas (the full runtime's, when its classes load) and the check
 * that a class is a generated message.
 */
public final class SchemaSupport {
    public static final UnknownFieldSchema LITE_UNKNOWN_FIELD_SCHEMA = new UnknownFieldSchema(new UnknownFieldSetLiteSchema());
    /**
     * Null when the full runtime's classes are absent or its schema is not a ParameterizedHolder;
     * any Throwable while loading also gives null.
     */
    public static final UnknownFieldSchema PROTO2_UNKNOWN_FIELD_SCHEMA = loadFull();
    /**
     * Proto3 shares the proto2 schema object, so it is null whenever that one is.
     */
    public static final UnknownFieldSchema PROTO3_UNKNOWN_FIELD_SCHEMA = PROTO2_UNKNOWN_FIELD_SCHEMA;
    /**
     * Null without the full runtime, so requireGeneratedMessage then accepts only lite messages.
     */
    private static final Class<?> GENERATED_MESSAGE_CLASS = load("com.google.protobuf.GeneratedMessageV3");

    private SchemaSupport() {
    }

    /** Throws unless messageType is a generated lite message, or a full one when that runtime is present. */
    public static void requireGeneratedMessage(Class<?> messageType) {
        // A lite message passes at once; a full one passes only when its base class has loaded.
        if (!LiteMessageBase.class.isAssignableFrom(messageType)
                && (GENERATED_MESSAGE_CLASS == null || !GENERATED_MESSAGE_CLASS.isAssignableFrom(messageType))) {
            throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
    }

    private static UnknownFieldSchema loadFull() {
        try {
            Object schema = Class.forName("com.google.protobuf.UnknownFieldSetSchema").getConstructor().newInstance();
            return schema instanceof ParameterizedHolder ? new UnknownFieldSchema((ParameterizedHolder<?, ?>) schema) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
