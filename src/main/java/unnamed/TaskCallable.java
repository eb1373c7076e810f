/*
 * Wraps one MlOperation call as a Callable, so it can run through TaskQueue.submit.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs an operation of the task manager on its input.
 */
public final class TaskCallable<R, I> implements Callable<R> {
    public final MlTaskManager taskManager;
    public final Object registered;
    public final MlOperation<R, I> operation;
    public final I input;

    public TaskCallable(MlTaskManager taskManager, Object registered, MlOperation<R, I> operation, I input) {
        this.taskManager = taskManager;
        this.registered = registered;
        this.operation = operation;
        this.input = input;
    }

    @Override
    public R call() throws Exception {
        // Runs on the calling thread, and any exception propagates; TaskQueue.submit records it as
        // the handle's exception.
        return operation.run(input);
    }
}
