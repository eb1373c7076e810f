package unnamed;

/**
 * Runs critical sections one at a time against the event store.
 */
public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> section);

    /** Work done inside the guard. */
    interface CriticalSection<T> {
        /**
         * Whatever this returns is what runCriticalSection gives back.
         */
        T execute();
    }
}
