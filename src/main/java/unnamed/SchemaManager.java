package unnamed;

/**
 * The version of the event store's database schema.
 */
public final class SchemaManager {
    public static final int SCHEMA_VERSION = 4;
}
