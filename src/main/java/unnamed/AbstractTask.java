package unnamed;

/**
 * Work run on a service connection's handler thread: run calls execute.
 */
public abstract class AbstractTask implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
