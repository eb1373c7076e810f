/*
 * Runnable that asks the SplitInstallService to notify completion of one module in one session,
 * passing status 4.
 */
package unnamed;

import com.google.android.play.core.common.LocalTestingException;

public final class ModuleCompletedNotifier implements Runnable {
    public ModuleCompletedNotifier(SplitInstallService splitinstallservice, int i, String s) {
        this.service = splitinstallservice;
        this.sessionId = i;
        this.moduleName = s;
    }

    @Override
    public final void run() {
        try {
            this.service.notifyModuleCompleted(this.sessionId, this.moduleName, 4);
        } catch (LocalTestingException exception) {
            // The exception is logged at level 5 and swallowed, so whatever runs this Runnable
            // never sees the failure.
            SplitInstallService.logger.log(5, "notifyModuleCompleted failed", new Object[]{exception});
        }
    }

    public final SplitInstallService service;
    public final int sessionId;
    public final String moduleName;
}
