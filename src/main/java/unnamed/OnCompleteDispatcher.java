/*
 * Forwards task completion to a listener through an executor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class OnCompleteDispatcher<TResult> implements kp2<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public OnCompleteCallback listener;

    public OnCompleteDispatcher(@NonNull Executor executor, @NonNull OnCompleteCallback onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void a(@NonNull po2<TResult> task) {
        // Acts only on completed tasks. The listener is checked under the lock and nothing is
        // posted while it is null; otherwise a CompleteRunnable goes to the executor outside the
        // lock.
        if (((TaskImpl) task).complete) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CompleteRunnable(this));
        }
    }
}
