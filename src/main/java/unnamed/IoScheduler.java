package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler for blocking I/O work.
 */
public final class IoScheduler {
    /**
     * RxJava's shared IO pool grows threads on demand, so CPU-bound work belongs elsewhere.
     */
    public static final Scheduler INSTANCE = Schedulers.io();
}
