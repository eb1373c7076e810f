/*
 * Runnable that sets the calling thread's priority to 0, Android's default, when run.
 */
package unnamed;

public class ThreadPriorityRunnable implements Runnable {

    public ThreadPriorityRunnable(BackgroundWorker worker) {

    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(0);
    }
}
