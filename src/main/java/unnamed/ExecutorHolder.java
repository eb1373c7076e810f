package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
  public static final ExecutorHolder INSTANCE = new ExecutorHolder();

  /** Cached thread pool; on Android it comes from the Android-specific factory. */
  public final ExecutorService backgroundExecutor;

  /** Runs tasks on the calling thread until the nesting depth limit is reached. */
  public final Executor boundedExecutor;

  public ExecutorHolder() {
    String property = System.getProperty("java.runtime.name");
    // A null or non-Android runtime name selects the plain cached pool.
    backgroundExecutor =
        (property == null || !property.toLowerCase(Locale.US).contains("android"))
            ? Executors.newCachedThreadPool()
            : AndroidThreadPools.newThreadPool();
    Executors.newSingleThreadScheduledExecutor();
    boundedExecutor = new DepthLimitedExecutor();
  }
  /** Executor that runs nested tasks on the same thread up to a depth of 15, deeper ones on the background executor */
  public static class DepthLimitedExecutor implements Executor {
    /**
     * Nesting depth on the current thread. No entry means depth 0.
     */
    public ThreadLocal<Integer> depthCounter = new ThreadLocal<>();
    private static final int MAX_DEPTH = 15;

    private DepthLimitedExecutor() {
    }

    public final int decrementDepth() {
      int depth = get(depthCounter, 0);
      --depth;
      // The entry is removed at zero, so a thread at rest keeps no value.
      if (depth == 0) {
        depthCounter.remove();
      } else {
        depthCounter.set(depth);
      }
      return depth;
    }

    @Override
    public void execute(Runnable command) {
      int depth = get(depthCounter, 0);
      ++depth;
      depthCounter.set(depth);

      try {
        // Depths 1 to 15 run inline. The 16th nested call goes to the background executor, whose
        // thread starts its own count.
        if (depth <= MAX_DEPTH) {
          command.run();
        } else {
          ExecutorHolder.INSTANCE.backgroundExecutor.execute(command);
        }
      } finally {
        // Runs even if the command throws, so the depth always returns to its prior value. For a
        // handed-off command this happens without waiting for it to run.
        decrementDepth();
      }
    }

    private static int get(ThreadLocal<Integer> threadLocal, int defaultValue) {
      Integer i = threadLocal.get();
      if (i == null) {
        return defaultValue;
      }
      return i;
    }
  }
}
