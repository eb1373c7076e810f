/*
 * Provides two shared extension schema objects. The lite one is always built; the full one is
 * created reflectively from a class name and stays null if that class is absent or cannot be
 * instantiated.
 */
package unnamed;

public final class ExtensionSchemas2 {
    public static final ExtensionSchema3<?> liteSchema = new LiteExtensionSchema();
    public static final ExtensionSchema3<?> fullSchema = loadSchemaForFullRuntime();

    // Yields null when the class cannot be loaded or instantiated.
    private static ExtensionSchema3<?> loadSchemaForFullRuntime() {
        try {
            // The no-argument constructor is looked up and invoked reflectively, so no
            // compile-time dependency on the full runtime class is needed.
            return (ExtensionSchema3) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
