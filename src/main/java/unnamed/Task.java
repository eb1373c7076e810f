package unnamed;

import java.util.concurrent.Executor;

/**
 * A Play services task, with the three members the remote config code calls under their short
 * names: l tells whether the task succeeded, i gives its result, f chains a continuation run on
 * the executor.
 */
public abstract class Task<TResult> extends com.google.android.gms.tasks.Task<TResult> {
    public abstract boolean l();

    public abstract TResult i();

    /**
     * The continuation runs on the given executor, and the returned task carries its outcome.
     */
    public abstract Task f(Executor executor, Continuation continuation);
}
