package unnamed;

/**
 * Switches of the app's optional behaviour.
 */
public final class AppFlags {
    /**
     * The one shared instance; the switch itself is a static field.
     */
    public static final AppFlags INSTANCE = new AppFlags();

    /**
     * Whether a non-release build lets the user switch the backend build.
     */
    public static boolean buildSwitchEnabled = true;
}
