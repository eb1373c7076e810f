/*
 * Keeps one executor per kind of work. All are created up front, except the main executor, which
 * is built anew on each request.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors ImagePipelineConfig makes, the background pool sized by the thread count it is given.
 */
public class DefaultExecutorProvider implements ExecutorProvider {
    public final ExecutorService backgroundExecutor;
    /**
     * I/O work runs on a fixed pool of two threads.
     */
    public final ExecutorService ioExecutor = Executors.newFixedThreadPool(2);
    /**
     * Lightweight and sequential work each get one thread, so their tasks run one at a time in
     * submission order.
     */
    public final ExecutorService lightweightExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService sequentialExecutor = Executors.newSingleThreadExecutor();

    public DefaultExecutorProvider(int threadCount) {
        // A count below one is raised to one, because a fixed pool with zero threads would throw.
        // For example, 0 gives a one-thread pool.
        this.backgroundExecutor = Executors.newFixedThreadPool(Math.max(threadCount, 1));
    }

    @Override
    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    @Override
    public Executor getIoExecutor() {
        return ioExecutor;
    }

    @Override
    public Executor getLightweightExecutor() {
        return lightweightExecutor;
    }

    @Override
    public Executor getSequentialExecutor() {
        return sequentialExecutor;
    }

    @Override
    public Executor getMainExecutor() {
        // Tasks are posted to the main looper's handler, so they run on the main thread in post
        // order.
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
