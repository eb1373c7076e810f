package unnamed;

import java.util.concurrent.Future;

/**
 * Cancels the future without interrupting it and notifies the callback when that succeeds.
 */
public class CancelFutureCallback extends CancellableTask {

    public final Future mFuture;
    public final TaskHandle.Listener mCallback;

    public CancelFutureCallback(TaskRunner runner, Future future, TaskHandle.Listener callback) {
        mFuture = future;
        mCallback = callback;
    }

    @Override
    public void cancel() {
        // false leaves a running task uninterrupted; the callback fires only when cancel reports
        // success.
        if (mFuture.cancel(false)) {
            ((TaskDispatcher.Listener) mCallback).onCancelled();
        }
    }
}
