package unnamed;

import android.os.IInterface;

/**
 * The install referrer service interface
 * (com.google.android.finsky.externalreferrer.IGetInstallReferrerService).
 */
public interface InstallReferrerService extends IInterface {
}
