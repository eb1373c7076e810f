package unnamed;

import com.google.android.play.core.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

/**
 * A task that is completed once, with either a result or an exception,
 * and notifies its listeners when that happens.
 */
public final class CompletableTask<ResultT> extends l03<ResultT> {

  /** Whether the task has completed executing. */
  public boolean complete;

  /** Holds the result of the task. */
  public Object result;

  /** Holds the error if a task completes in an error state */
  public Exception exception;

  public final Object lock = new Object();
  public final CompletionListeners listeners = new CompletionListeners<>();

  /** Makes the task complete exceptionally. */
  public final void setException(Exception exception) {
    // Null is rejected before locking, so the task stays uncompleted on bad input.
    Checks.checkNotNull(exception, "Exception must not be null");
    synchronized (lock) {
      // A task completes once; a second completion throws.
      Checks.checkState(!complete, "Task is already complete");
      complete = true;
      this.exception = exception;
    }
    // Listeners run outside the lock, so callbacks never hold it.
    listeners.drainListeners(this);
  }

  /** Makes the task complete with a result. */
  public final void setResult(Object result) {
    synchronized (lock) {
      Checks.checkState(!complete, "Task is already complete");
      complete = true;
      // A null result is allowed; only exceptions are null-checked.
      this.result = result;
    }
    listeners.drainListeners(this);
  }

  /** Returns the result if complete normally. If completed exceptionally, will throw. */
  public final Object getResult() {
    synchronized (lock) {
      // Calling before completion throws instead of blocking.
      Checks.checkState(complete, "Task is not yet complete");
      if (exception != null) {
        throw new RuntimeExecutionException(exception);
      }
      return result;
    }
  }

  public final CompletableTask addOnSuccessListener(Executor executor, SuccessListener listener) {
    listeners.addListener(new SuccessListenerEntry<>(executor, listener));
    // Adding a listener after completion drains it at once. Before completion it waits for
    // setResult or setException.
    notifyIfComplete();
    return this;
  }

  public final CompletableTask addOnFailureListener(Executor executor, TaskCompletionSource3 listener) {
    listeners.addListener(new FailureListenerEntry<>(executor, listener));
    notifyIfComplete();
    return this;
  }

  /** Notifies the completion listeners if the task is complete, draining them as it does so. */
  public final void notifyIfComplete() {
    // complete is read under the lock, but the draining happens outside it.
    synchronized (lock) {
      if (!complete) {
        return;
      }
    }
    listeners.drainListeners(this);
  }

  public final boolean isSuccessful() {
    synchronized (lock) {
      return complete && exception == null;
    }
  }
}
