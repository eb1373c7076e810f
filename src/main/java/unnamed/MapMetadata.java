package unnamed;

/** The key and value types of a map field's entries. */
public final class MapMetadata<K, V> {
    /**
     * Both wire types are fixed once the metadata is made.
     */
    public final WireFieldType keyType;
    public final WireFieldType valueType;

    public MapMetadata(WireFieldType keyType, WireFieldType valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }
}
