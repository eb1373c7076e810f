package unnamed;

import android.os.IInterface;

/**
 * The auth manager service interface (com.google.android.auth.IAuthManagerService).
 */
public interface RemoteAccountService extends IInterface {
}
