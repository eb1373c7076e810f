package unnamed;

/** How a protocol buffer field holds its values: one, a list, a packed list, or a map. */
public enum FieldKind {
    SCALAR,
    VECTOR,
    /**
     * PACKED_VECTOR is a list written as one length-delimited record, unlike VECTOR.
     */
    PACKED_VECTOR,
    MAP
}
