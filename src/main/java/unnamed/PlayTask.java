/*
 * Adapts a Play services task to this program's Task type by forwarding each query and listener
 * registration to the task it wraps. Chaining through f wraps the task that continueWith returns
 * in a new PlayTask, so a chain of continuations stays within this type. Listener adders register
 * on the wrapped task but return this wrapper, so a chain of calls keeps working with the wrapper.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/**
 * A Task over a Play services task: every member answers for the task it was made with.
 */
public final class PlayTask<TResult> extends Task<TResult> {
    /**
     * The Play services task that all state is read from; it is set once by the constructor.
     */
    public final com.google.android.gms.tasks.Task<TResult> delegate;

    public PlayTask(com.google.android.gms.tasks.Task<TResult> delegate) {
        this.delegate = delegate;
    }

    /** Whether the task succeeded. */
    @Override
    public boolean l() {
        return delegate.isSuccessful();
    }

    /** The task's result. */
    @Override
    public TResult i() {
        return delegate.getResult();
    }

    /** When the task completes, runs the continuation with it on the executor; the result is the continuation's. */
    @Override
    public Task f(Executor executor, final Continuation continuation) {
        final PlayTask<TResult> self = this;
        // The continuation is given this wrapper rather than the completed delegate, so it reads
        // the outcome through the same PlayTask. continueWith runs it once the delegate completes,
        // whether the task succeeded or failed, and its raw return becomes the new task's result.
        return new PlayTask<Object>(delegate.continueWith(executor, done -> continuation.then(self)));
    }

    @Override
    public boolean isComplete() {
        return delegate.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return delegate.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public TResult getResult() {
        return delegate.getResult();
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        return delegate.getResult(type);
    }

    @Override
    public Exception getException() {
        return delegate.getException();
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        delegate.addOnSuccessListener(listener);
        // Returns the wrapper, not the task the delegate returns, so chained calls stay on
        // PlayTask.
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        delegate.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        delegate.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnFailureListener(OnFailureListener listener) {
        delegate.addOnFailureListener(listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        delegate.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        delegate.addOnFailureListener(activity, listener);
        return this;
    }
}
