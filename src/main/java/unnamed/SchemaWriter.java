package unnamed;

/** Receives the fields a schema writes. */
public interface SchemaWriter {
}
