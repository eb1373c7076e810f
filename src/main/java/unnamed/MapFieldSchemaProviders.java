package unnamed;

/** The map field schemas, as ProtobufSchemas holds them. */
public final class MapFieldSchemaProviders {
    /**
     * Read once at class initialization; a later reassignment in ProtobufSchemas is not seen here.
     */
    public static final MapFieldSchema LITE = ProtobufSchemas.liteSchema;
    public static final MapFieldSchema FULL = ProtobufSchemas.fullSchema;

    private MapFieldSchemaProviders() {
    }
}
