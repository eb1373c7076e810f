/*
 * Hands a finished task to a listener on a given executor, and skips the hand-off once the
 * listener field is null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class CompletionDispatcher<TResult> implements OnCompleteListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public CompletionListener<TResult> listener;

    public CompletionDispatcher(@NonNull Executor executor, @NonNull CompletionListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // The lock covers only the null check; the CompletionRunnable is submitted after the lock
        // has been released.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new CompletionRunnable(this, task));
    }
}
