package unnamed;

/**
 * Adapter that a TypeAdapterLookup returns for a class.
 */
public interface TypeAdapter {
}
