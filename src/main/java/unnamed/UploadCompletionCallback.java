/*
 * When run, stores UploadFinished as the view model's last state and passes it to updateStatus.
 */
package unnamed;

/**
 * Posts that all of the session's videos are uploaded.
 */
public final class UploadCompletionCallback implements Runnable {
    public final UploadStatusConsumer consumer;

    public UploadCompletionCallback(UploadStatusConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        ProctoringCameraViewModel viewModel = consumer.monitor;
        // The assignment runs first, so lastState is already UploadFinished when updateStatus is
        // called.
        viewModel.updateStatus(viewModel.lastState = ProctorSessionState.UploadFinished.INSTANCE);
    }
}
