package unnamed;

/** Key and value types and defaults of a map field's entries. */
public class MapEntryMetadata<K, V> {
}
