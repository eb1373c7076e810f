package unnamed;

/** The protobuf runtime's argument checks, under the name SchemaRegistry2 calls (see InternalChecks). */
public final class Internal {
    private Internal() {
    }

    public static <T> T checkNotNull(T obj, String name) {
        // Throws NullPointerException with name as its message, or else returns obj.
        return InternalChecks.checkNotNull(obj, name);
    }
}
