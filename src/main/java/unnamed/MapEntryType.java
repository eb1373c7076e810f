package unnamed;

/** A map field's entry type: its metadata. */
public final class MapEntryType<K, V> {
    /**
     * Fixed at construction; the entry type holds nothing else.
     */
    public final MapMetadata<K, V> metadata;

    public MapEntryType(MapMetadata<K, V> metadata) {
        this.metadata = metadata;
    }
}
