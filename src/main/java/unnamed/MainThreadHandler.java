package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main looper.
 */
public class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        // Messages run on the thread of the given looper, whichever looper that is.
        super(looper);
    }
}
