package unnamed;

/** Parses messages of type T from bytes. */
public interface ProtoParser<T> {
}
