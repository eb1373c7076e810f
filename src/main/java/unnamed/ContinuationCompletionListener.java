package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Continues a task with another: the continuation maps the first task's result to the next task
 * (ContinuationRunner), and this listener passes that task's outcome on to resultTask.
 */
public final class ContinuationCompletionListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final Continuation2 continuation;
    public final Outcome resultTask;

    public ContinuationCompletionListener(Continuation2 continuation, Outcome resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    /**
     * Exactly one of these three may fire; Outcome rejects a second completion with
     * IllegalStateException.
     */
    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        resultTask.setException(e);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }

    /** Maps a result to the task that continues with it. */
    public interface Continuation2 {
        Task then(Object result) throws Exception;
    }

    /** The outcome of the continued task: a result, an exception or a cancel, set once. */
    public static final class Outcome {
        public boolean complete;
        public boolean canceled;
        public Object result;
        public Exception exception;

        /**
         * complete() runs first, so a rejected second call leaves the first outcome untouched.
         */
        public synchronized void setResult(Object result) {
            complete();
            this.result = result;
        }

        public synchronized void setException(Exception exception) {
            complete();
            this.exception = exception;
        }

        public synchronized void setCanceled() {
            complete();
            this.canceled = true;
        }

        /**
         * Called only from the synchronized setters, which makes the check and the set one step.
         */
        private void complete() {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
        }
    }
}
