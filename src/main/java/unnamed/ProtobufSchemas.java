/*
 * Holds two map field schemas: a lite one that is always built, and a full one loaded by
 * reflection.
 */
package unnamed;

public final class ProtobufSchemas {

    public static final MapFieldSchema fullSchema = loadSchemaForFullRuntime();
    public static final MapFieldSchema liteSchema = new MapFieldSchemaLite();

    private static MapFieldSchema loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            return (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
