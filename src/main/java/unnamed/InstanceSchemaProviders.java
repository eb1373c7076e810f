package unnamed;

/** The new-instance schemas: the lite runtime's, and the full runtime's when its class loads. */
public final class InstanceSchemaProviders {
    /** Asks a lite message for a new mutable instance (its request NEW_MUTABLE_INSTANCE, number 4). */
    public static final NewInstanceSchema LITE = defaultInstance -> ((LiteMessageBase) defaultInstance).dynamicMethod(4, null, null);
    /**
     * Null when the full runtime is absent, so callers check FULL before using it.
     */
    public static final NewInstanceSchema FULL = loadFull();

    private InstanceSchemaProviders() {
    }

    private static NewInstanceSchema loadFull() {
        try {
            return (NewInstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
