package unnamed;

/** The schema of messages of type T. */
public interface ProviderResult<T> {
}
