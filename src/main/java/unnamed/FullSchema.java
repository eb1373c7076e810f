package unnamed;

/**
 * Library copy (protobuf's instance schema): the schema SchemaHolder holds for the full and the lite runtime.
 * Nothing in the build calls a member of it yet.
 */
public interface FullSchema {
}
