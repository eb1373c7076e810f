package unnamed;

/**
 * The SynchronizationGuard the upload worker runs its store work in.
 */
public interface SyncGuard extends SynchronizationGuard {
}
