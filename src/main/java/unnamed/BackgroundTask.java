package unnamed;

/**
 * Work handed to a background thread; execute runs it on the calling thread.
 */
public abstract class BackgroundTask implements Runnable {
    public static void execute(BackgroundTask task) {
        // The task runs synchronously; no thread is started here.
        task.run();
    }
}
