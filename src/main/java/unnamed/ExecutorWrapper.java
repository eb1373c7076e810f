package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor that runs each command on the executor it wraps.
 */
public final class ExecutorWrapper implements Executor {
    public final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        // Adds nothing. Threading and rejection are up to the delegate.
        delegate.execute(command);
    }
}
