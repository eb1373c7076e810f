package unnamed;

/** Visibility of a declaration. */
public enum ReflectVisibility {
    /**
     * ordinal() follows this order, so reordering changes any compared or stored ordinal.
     */
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
