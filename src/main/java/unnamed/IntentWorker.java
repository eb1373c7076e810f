/*
 * Answers an intent by running an IntentCallable for it on the given executor and returning the
 * pending result as a Task, so the work happens off the calling thread.
 */
package unnamed;

import android.content.Intent;

import java.util.concurrent.ExecutorService;

public final class IntentWorker implements IntentResultProvider {
    public final ExecutorService executor;

    public IntentWorker(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final Task<Integer> getResult(final Intent intent) {
        return Providers.submit(this.executor, new IntentCallable(intent));
    }
}
