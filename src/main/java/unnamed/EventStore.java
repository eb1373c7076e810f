/*
 * Declares a store of events grouped by transport context: persisting events, loading them in
 * batches, recording failures or sends, tracking each context's next call time, checking for
 * pending events and cleaning up. Implementations must be closed, and the annotation marks all
 * calls for worker threads.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

@WorkerThread
public interface EventStore extends Closeable {
    Iterable<TransportContext> getAllBackends();

    /**
     * Callers must handle a null result, because persisting may return no record.
     */
    @Nullable
    PersistedEvent persist(TransportContext transportContext, EventInternal eventInternal);

    Iterable<PersistedEvent> loadBatch(TransportContext transportContext);

    void recordFailure(Iterable<PersistedEvent> iterable);

    void markSent(Iterable<PersistedEvent> iterable);

    void recordNextCallTime(TransportContext transportContext, long nextCallTime);

    long getNextCallTime(TransportContext transportContext);

    boolean hasPendingEvents(TransportContext transportContext);

    int cleanUp();
}
