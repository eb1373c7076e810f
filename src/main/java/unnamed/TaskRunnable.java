/*
 * Runs a continuation on its input and settles the completion source with the result, a
 * cancellation or the thrown exception.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskRunnable implements Runnable {
    public final CancelToken cancelToken = null;
    public final TaskCompletionSource2 callback;
    public final TaskContinuation worker;
    public final TaskImpl input;

    public TaskRunnable(TaskCompletionSource2 callback, TaskContinuation worker, TaskImpl input) {
        this.callback = callback;
        this.worker = worker;
        this.input = input;
    }

    @Override
    public final void run() {
        try {
            Object result = this.worker.then(this.input);
            this.callback.setResult(result);
        } catch (CancellationException e) {
            this.callback.cancel();
        } catch (Exception e) {
            this.callback.setException(e);
        }

    }
}
