package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Base of an ML client: runs its operation through the task manager.
 */
public abstract class MlTaskClient<R> implements Closeable {
    public final MlContext mlContext;
    /**
     * Each client has its own manager, so close removes only from this client's list.
     */
    public final MlTaskManager taskManager = new MlTaskManager();
    public final MlOperation operation;

    public MlTaskClient(MlContext mlContext, MlOperation operation) {
        this.mlContext = mlContext;
        this.operation = operation;
    }

    @Override
    public void close() throws IOException {
        // Removes by equals; an operation that is not registered leaves the list unchanged.
        taskManager.lifecycle.registered.remove(operation);
    }
}
