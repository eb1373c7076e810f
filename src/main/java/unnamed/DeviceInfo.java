package unnamed;

import android.os.Build;

/** Facts about the device the code runs on. */
public final class DeviceInfo {
    /** The platform's API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
