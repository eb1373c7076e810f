package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where a proctoring camera view model stands with handing its recordings over for upload:
 * whether the session has stopped and its last recording was handed over, and the recordings
 * handed to be saved that are not stored yet.
 */
public final class UploadQueueState {
    /**
     * volatile, so a write on one thread is seen by readers on others.
     */
    public volatile boolean finished;
    /**
     * Single calls are synchronized, but iterating still needs a synchronized block on the list.
     */
    public final List<String> pendingUploads = Collections.synchronizedList(new ArrayList<>());
}
