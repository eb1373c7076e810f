package unnamed;

/** The schema of messages of type T, as SchemaRegistry2 caches it. */
public interface Schema<T> {
}
