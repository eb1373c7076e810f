package unnamed;

import android.os.Process;

/**
 * Lowers the running thread to background priority before running the task.
 */
public abstract class PriorityRunnable implements Runnable {
    @Override
    public final void run() {
        // The priority is set on the executing thread and stays lowered for any later work on that
        // thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runTask();
    }

    public abstract void runTask();
}
