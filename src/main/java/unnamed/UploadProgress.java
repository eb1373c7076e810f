package unnamed;

/**
 * One step of storing an answer video for upload: started (inProgress), failed, or stored
 * (succeeded), for the answer and the sequence numbers it covers.
 */
public final class UploadProgress {
    public final int answerId;
    public final int startingSequenceId;
    public final int endingSequenceId;
    public final boolean inProgress;
    public final boolean failed;
    public final boolean succeeded;

    /**
     * Every field is final, so each later step is a new UploadProgress. The sequence range is
     * stored as passed, start then end.
     */
    public UploadProgress(int answerId, int startingSequenceId, int endingSequenceId, boolean inProgress, boolean failed, boolean succeeded) {
        this.answerId = answerId;
        this.startingSequenceId = startingSequenceId;
        this.endingSequenceId = endingSequenceId;
        this.inProgress = inProgress;
        this.failed = failed;
        this.succeeded = succeeded;
    }
}
