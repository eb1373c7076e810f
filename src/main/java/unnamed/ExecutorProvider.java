/*
 * Supplies five separate executors, and callers choose the kind of work by method.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
    Executor getBackgroundExecutor();

    Executor getIoExecutor();

    Executor getLightweightExecutor();

    Executor getSequentialExecutor();

    Executor getMainExecutor();
}
