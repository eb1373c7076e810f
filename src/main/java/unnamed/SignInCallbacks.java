package unnamed;

import android.os.IInterface;

/**
 * Binder callbacks of the sign-in service.
 */
public interface SignInCallbacks extends IInterface {
}
