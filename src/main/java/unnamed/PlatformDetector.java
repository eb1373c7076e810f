package unnamed;

public final class PlatformDetector {

    /**
     * Cached value of whether we're running on the Robolectric simulator.
     */
    public static final boolean ROBOLECTRIC_PRESENT;
    /**
     * Cached Class instance of {@code libcore.io.Memory}.
     */
    public static final Class<?> MEMORY_CLASS;

    static {
        // Any failure loading a class, not only ClassNotFoundException, leaves it null.
        Class<?> memoryClass = null;
        Class<?> robolectricClass = null;

        try {
            memoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
            // ignore
        }
        MEMORY_CLASS = memoryClass;

        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable t) {
            // ignore
        }
        ROBOLECTRIC_PRESENT = robolectricClass != null;
    }

    /**
     * @return {@code true} iff we're running on Android.
     */
    public static boolean isAndroidRuntime() {
        // The libcore class must be loadable, and the presence of Robolectric overrides that
        // check.
        return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
    }

}
