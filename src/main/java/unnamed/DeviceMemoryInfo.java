/*
 * Takes a snapshot of the device memory state and works out this process's name when constructed.
 * The memory figures are read once into memoryInfo and are not refreshed later.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class DeviceMemoryInfo {
    public final ActivityManager.MemoryInfo memoryInfo;
    public final Context context;
    public final String processName;
    public final ActivityManager activityManager;
    public final Runtime runtime;


    public DeviceMemoryInfo(Context context) {
        runtime = Runtime.getRuntime();
        this.context = context;
        // "activity" is the service name for ActivityManager, so the cast holds.
        activityManager = (ActivityManager) context.getSystemService("activity");
        memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        PlatformInfo.check();
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and then the loop is skipped and the package
        // name is used.
        if (processes != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();

            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = iterator.next();
                if (info.pid == myPid) {
                    processName = info.processName;
                    // Returning here keeps the final processName from being assigned a second time
                    // by the fallback below.
                    return;
                }
            }
        }

        // Used when the process list is null or has no entry whose pid matches ours.
        processName = this.context.getPackageName();
    }
}
