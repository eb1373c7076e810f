package unnamed;

/**
 * Direct boot checks. The app declares no direct-boot-aware component, so it never runs before
 * the user unlocks the device.
 */
public final class DirectBootUtils {
    public static boolean isDirectBootMode() {
        // Always false, as the class comment explains.
        return false;
    }
}
