package unnamed;

/** Identifies the data a load produces, for caching. */
public interface DataKey {
}
