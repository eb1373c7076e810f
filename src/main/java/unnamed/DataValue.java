package unnamed;

/**
 * A transport backend: sends a batch of events and tells how it went.
 */
public interface DataValue {
    /**
     * No checked exception is declared, so a failed send is read from the result.
     */
    UploadResult send(UploadRequest request);
}
