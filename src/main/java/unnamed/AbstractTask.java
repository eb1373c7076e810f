package unnamed;

/**
 * Work run on a service connection's handler thread: run calls execute. A task made with a
 * completion source fails that source when execute throws.
 */
public abstract class AbstractTask implements Runnable {
    public final TaskCompletionSource source;

    public AbstractTask() {
        this(null);
    }

    public AbstractTask(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            if (source == null) {
                // Without a source the exception is rethrown on the handler thread.
                throw e;
            }
            // trySetException leaves an already completed source as it is.
            source.trySetException(e);
        }
    }
}
