/*
 * Reacts to each emitted list of session videos and updates the view model's upload status. If the
 * list is empty and the queue is finished with no pending uploads, it dispatches a completion
 * callback and stops. In every other case it looks for a video whose upload FAILED. A failed video
 * raises failureCount, and the third failure publishes a Failure state with code 122. With no
 * failed video it publishes InProgress.
 */
package unnamed;

import com.seltevex.android.sdk.proview.data.models.status.UploadStatus;

import java.util.Iterator;
import java.util.List;

public final class UploadStatusConsumer<T> implements io.reactivex.functions.Consumer {
    public final ProctoringCameraViewModel monitor;

    public UploadStatusConsumer(ProctoringCameraViewModel monitor) {
        this.monitor = monitor;
    }

    @Override
    public void accept(Object o) {

        List videoList = (List) o;
        // An empty list whose queue is not yet finished or still has pending uploads falls
        // through: the scan finds no failure and InProgress is reported.
        if (videoList.isEmpty()) {
            UploadQueueState dashBoardItems = ProctoringCameraViewModel.queueState(this.monitor);
            boolean isEligible = dashBoardItems.finished && dashBoardItems.pendingUploads.isEmpty();
            if (isEligible) {
                ProctoringCameraViewModel.dispatch(this.monitor, this.monitor.dispatcher, new UploadCompletionCallback(this));
                ProctoringCameraViewModel.stop(this.monitor);
                return;
            }
        }

        // Look for the first video whose upload failed
        Iterator iterator = videoList.iterator();
        Object failedVideo;
        // Leaves failedVideo set to the first FAILED entry, or null after the last element.
        do {
            if (!iterator.hasNext()) {
                failedVideo = null;
                break;
            }
            failedVideo = iterator.next();
        } while (((SessionVideoEntity) failedVideo).uploadStatus != UploadStatus.FAILED);

        boolean isEligible = failedVideo != null;
        if (isEligible) {
            // The check is for exactly 3, so a fourth or later failed emission only increments the
            // counter and reports nothing new.
            if (++this.monitor.failureCount == 3) {
                this.monitor.updateStatus(this.monitor.lastState = new ProctorSessionState.Failure("Failed to upload video files", 122, true));
            }
        } else {
            ViewUtils.logInfo(this.monitor, "Uploading videos in Progress.");
            // lastState is updated along with the status so the view model keeps the state it
            // published.
            this.monitor.updateStatus(this.monitor.lastState = ProctorSessionState.InProgress.INSTANCE);
        }
    }

}
