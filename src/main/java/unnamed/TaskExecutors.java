package unnamed;

import java.util.concurrent.Executor;

/**
 * Executors for task callbacks; DIRECT runs a callback at once on the thread that completes the
 * task.
 */
public final class TaskExecutors {
    public static final Executor DIRECT = Runnable::run;
}
