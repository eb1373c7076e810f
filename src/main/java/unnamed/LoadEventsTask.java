package unnamed;

/**
 * Loads the batch of events pending for a context; run inside the upload worker's guard.
 */
public final class LoadEventsTask implements SynchronizationGuard.CriticalSection<Object> {
    public final UploadWorker owner;
    public final TransportContext context;

    public LoadEventsTask(UploadWorker owner, TransportContext context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object execute() {
        // Runs inside the worker's guard, so this load doesn't interleave with other guarded
        // storage work.
        return owner.storage.loadBatch(context);
    }
}
