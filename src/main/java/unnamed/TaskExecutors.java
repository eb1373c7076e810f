package unnamed;

import java.util.concurrent.Executor;

/**
 * Executors for task callbacks; DIRECT runs a callback at once on the thread that completes the
 * task.
 */
public final class TaskExecutors {
    /**
     * Runs the command on the calling thread before execute returns; nothing is queued.
     */
    public static final Executor DIRECT = Runnable::run;

    /** Runs work in the background, one command at a time. */
    public static final ExecutorWrapper BACKGROUND = new ExecutorWrapper(java.util.concurrent.Executors.newSingleThreadExecutor(work -> {
        Thread thread = new Thread(work, "ml-background");
        // A daemon thread, so pending or idle background work never keeps the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    }));

    /** The queue ML tasks run on, in the background. */
    public static final TaskQueue TASK_QUEUE = new TaskQueue(BACKGROUND);

    public static Executor getBackgroundExecutor() {
        return BACKGROUND;
    }

    public static TaskQueue getTaskQueue() {
        return TASK_QUEUE;
    }
}
