package unnamed;

/**
 * Library copy (protobuf's lite-runtime instance schema): SchemaHolder's liteSchema.
 */
public final class LiteSchema implements FullSchema {
}
