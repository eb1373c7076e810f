/*
 * Supplies Fresco's image pipeline with its executors. Local storage reads and writes and
 * thumbnails share one two-thread pool. Decoding and other background work each get a pool sized
 * to the CPU count. Lightweight and scheduled background tasks share a single scheduled thread.
 */
package unnamed;

import com.facebook.imagepipeline.core.ExecutorSupplier;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The shared executors of ImagePipelineConfig (one instance, made on first use).
 */
public class ExecutorSupplierImpl implements ExecutorSupplier {
    public static ExecutorSupplierImpl instance;

    public final ExecutorService ioExecutor = Executors.newFixedThreadPool(2);
    /**
     * With eight available processors this gives eight decode threads; background work gets a
     * separate pool of the same size.
     */
    public final ExecutorService decodeExecutor =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    public final ExecutorService backgroundExecutor =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    /**
     * There is one thread, so lightweight tasks run one at a time and queue behind any scheduled
     * task that is running.
     */
    public final ScheduledExecutorService lightweightExecutor = Executors.newScheduledThreadPool(1);

    @Override
    public Executor forLocalStorageRead() {
        return ioExecutor;
    }

    @Override
    public Executor forLocalStorageWrite() {
        return ioExecutor;
    }

    @Override
    public Executor forDecode() {
        return decodeExecutor;
    }

    @Override
    public Executor forBackgroundTasks() {
        return backgroundExecutor;
    }

    @Override
    public ScheduledExecutorService scheduledExecutorServiceForBackgroundTasks() {
        return lightweightExecutor;
    }

    @Override
    public Executor forLightweightBackgroundTasks() {
        return lightweightExecutor;
    }

    @Override
    public Executor forThumbnailProducer() {
        return ioExecutor;
    }
}
