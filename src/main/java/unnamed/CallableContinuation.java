/*
 * Adapts a Callable to a ContinuationHandler: then ignores the finished task, returns the
 * callable's result and lets any exception from it propagate.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

public class CallableContinuation implements ContinuationHandler {

    public final Callable callable;

    public CallableContinuation(BackgroundWorker worker, Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object then(@NonNull Task task) throws Exception {
        return callable.call();
    }
}
