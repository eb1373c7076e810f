package unnamed;

import com.google.android.play.core.common.LocalTestingException;

/**
 * The split install service client; notifyModuleCompleted tells the service a module has been
 * installed, with the retries left.
 */
public abstract class SplitInstallService {
    /**
     * All clients share this logger. Its output shows only when the SplitInstallService tag is
     * loggable.
     */
    public static final TagLogger logger = new TagLogger("SplitInstallService");

    public abstract void notifyModuleCompleted(int sessionId, String moduleName, int retriesLeft) throws LocalTestingException;
}
