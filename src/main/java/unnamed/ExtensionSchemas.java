/*
 * Holds two extension schema singletons: a lite one created directly, and a full one loaded
 * reflectively by class name, which is null when that class is absent.
 */
package unnamed;

public final class ExtensionSchemas {
    public static final e01<?> LITE_SCHEMA = new f01();

    /**
     * Null when com.google.protobuf.ExtensionSchemaFull cannot be loaded.
     */
    public static final e01<?> FULL_SCHEMA = loadSchemaForFullRuntime();

    private static e01<?> loadSchemaForFullRuntime() {
        e01<?> result = null;
        try {
            // Any failure, such as a missing class or constructor, is caught and leaves result
            // null.
            result = (e01<?>)
                    Class.forName("com.google.protobuf.ExtensionSchemaFull")
                            .getDeclaredConstructor()
                            .newInstance();
        } catch (Exception ex) {
            // Ignore and return null;
        }
        return result;
    }
}
