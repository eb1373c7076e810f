package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The Task that Providers.submit returns: the callable runs on the executor (Play services'
 * Tasks.call), and this task completes with its result or its exception.
 */
public final class ExecutorTask<TResult> extends Task<TResult> {
    public final com.google.android.gms.tasks.Task<TResult> delegate;

    public ExecutorTask(Executor executor, Callable<TResult> callable) {
        this.delegate = Tasks.call(executor, callable);
    }

    @Override
    public boolean l() {
        return this.delegate.isSuccessful();
    }

    @Override
    public TResult i() {
        return this.delegate.getResult();
    }

    /**
     * Continuation shows no method that could be run with this task's result, so no continuation
     * can be chained here.
     */
    @Override
    public Task f(Executor executor, Continuation continuation) {
        throw new UnsupportedOperationException("Continuation has nothing to run");
    }

    @Override
    public boolean isComplete() {
        return this.delegate.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return this.delegate.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public TResult getResult() {
        return this.delegate.getResult();
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        return this.delegate.getResult(type);
    }

    @Override
    public Exception getException() {
        return this.delegate.getException();
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        this.delegate.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.delegate.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        this.delegate.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnFailureListener(OnFailureListener listener) {
        this.delegate.addOnFailureListener(listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        this.delegate.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public com.google.android.gms.tasks.Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        this.delegate.addOnFailureListener(activity, listener);
        return this;
    }
}
