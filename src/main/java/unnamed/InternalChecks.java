package unnamed;

/** Argument checks of the protobuf runtime. */
public final class InternalChecks {
    private InternalChecks() {
    }

    public static <T> T checkNotNull(T obj, String name) {
        if (obj == null) {
            throw new NullPointerException(name);
        }
        // Returned so the check can wrap an expression inline.
        return obj;
    }
}
