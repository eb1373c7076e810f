package unnamed;

/**
 * Writes a report's entry into a session's resource. What the entry holds no caller reveals
 * beyond its fields, and LocaleResource has nothing to write to: the write keeps nothing.
 */
public final class ResourceWriter {
    /**
     * The body is empty: every argument is ignored, so level and state change nothing.
     */
    public static void write(LocaleResource resource, String name, String label, String tag, String category, int level,
            String state) {
    }
}
