package unnamed;

import java.util.List;

/**
 * A batch of events for a backend, with the extras sent with them.
 */
public final class UploadRequest {
    public final List events;
    public final byte[] extras;

    /**
     * Keeps the caller's list and array themselves, so later changes to them show here.
     */
    public UploadRequest(List events, byte[] extras, Object unused) {
        this.events = events;
        this.extras = extras;
    }
}
