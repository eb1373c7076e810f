package unnamed;

import android.os.IInterface;

/**
 * Binder callback that receives the sign-in response.
 */
public interface SignInCallback extends IInterface {
}
