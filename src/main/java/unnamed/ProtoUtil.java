package unnamed;

/**
 * Library copy (protobuf's Internal helpers, as BooleanArrayList calls them). The same helpers stand in
 * ProtoInternalUtil, which is still left out of the build; once it builds, these callers belong there.
 */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    /** Boolean.hashCode's values. */
    public static int hashBoolean(boolean b) {
        return b ? 1231 : 1237;
    }

    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }
}
