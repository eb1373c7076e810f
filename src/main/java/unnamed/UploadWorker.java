/*
 * Uploads one batch of stored events for a transport context. The events are loaded inside the
 * guard's critical section and sent through the backend named by the context. The result and the
 * loaded events then go through a second critical section for handling. uploadBatch itself reads
 * only the registry and the guard directly.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public class UploadWorker {
    public final Context context;
    public final ValueLookup backendRegistry;
    public final EventStore storage;
    public final Executor executor;
    public final SyncGuard guard;
    public final Clock clock;
    public final UploadScheduler eventStore;

    public UploadWorker(Context context, ValueLookup backendRegistry, EventStore storage, UploadScheduler eventStore, Executor executor, SyncGuard guard, Clock clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.storage = storage;
        this.eventStore = eventStore;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
    }

    public void uploadBatch(TransportContext batch, int i) {
        DataValue backend = this.backendRegistry.get(((SimpleTransportContext) batch).backendName);
        Iterable iterable = (Iterable) this.guard.runCriticalSection(new LoadEventsTask(this, batch));
        // An empty batch returns without contacting the backend or entering the second critical
        // section.
        if (iterable.iterator().hasNext()) {
            UploadResult uploader;
            if (backend == null) {
                Providers.warn("Uploader", "Unknown backend for %s, deleting event batch for it...", batch);
                // When no backend is registered under the name, the result is set to a fatal error
                // instead of sending anything.
                uploader = UploadResult.fatalError();
            } else {
                ArrayList events = new ArrayList();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    // Only the event payloads are sent, taken out of their StoredEvent entries.
                    events.add(((StoredEvent) iterator.next()).event);
                }
                byte[] extras = ((SimpleTransportContext) batch).extras;
                String missing = "";
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(ViewUtils2.concatStr("Missing required properties:", missing));
                }
                uploader = backend.send(new UploadRequest(events, extras, null));
            }
            // The int i is passed unchanged to the result task, together with the same iterable
            // that was loaded.
            guard.runCriticalSection(new HandleUploadResultTask(this, uploader, iterable, batch, i));
        }
    }

}
