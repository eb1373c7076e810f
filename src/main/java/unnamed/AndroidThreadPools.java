package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Thread pools sized for Android: cores + 1 core threads, 2 * cores + 1 at most, idle threads end after a second. */
public final class AndroidThreadPools {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static ExecutorService newThreadPool() {
        // Example: 4 cores gives 5 core threads and a maximum of 9.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CPU_COUNT + 1, CPU_COUNT * 2 + 1, 1L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Core threads also end after a second idle, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
