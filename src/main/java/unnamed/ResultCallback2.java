package unnamed;

import android.os.IInterface;

/**
 * Binder callback that receives the result of an ICallbackService request.
 */
public interface ResultCallback2 extends IInterface {
}
