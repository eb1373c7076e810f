package unnamed;

/** The extension schemas: the lite runtime's (MapEntryWriter), and the full runtime's when its class loads. */
public final class ExtensionSchemaProviders {
    public static final ExtensionSchema<?> LITE = new MapEntryWriter();
    public static final ExtensionSchema<?> FULL = loadFull();

    private ExtensionSchemaProviders() {
    }

    private static ExtensionSchema<?> loadFull() {
        try {
            // Loaded by name, so the full runtime needs no compile-time link; any failure at all
            // makes FULL null.
            return (ExtensionSchema<?>) Class.forName("com.google.protobuf.ExtensionSchemaFull").getConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }
}
