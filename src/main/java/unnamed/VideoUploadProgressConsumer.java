package unnamed;

import com.seltevex.android.sdk.proview.data.models.status.UploadStatus;
import com.seltevex.android.sdk.proview.view.listeners.ProctorVideoUploadListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Tells the host how far a session's video upload has come, from each list of the session's
 * videos (uploaded ones included).
 */
public final class VideoUploadProgressConsumer<T> implements Consumer<Object> {
    public final ProctorVideoUploadListener listener;

    public VideoUploadProgressConsumer(ProctorVideoUploadListener proctorVideoUploadListener) {

        this.listener = proctorVideoUploadListener;
    }

    // An empty list means the session has nothing to upload; otherwise report the uploaded share in percent.
    @Override
    public void accept(Object progress) {
        // Holds the session's SessionVideoEntity rows; a non-List argument throws ClassCastException.
        List collection = (List) progress;
        if (collection.isEmpty()) {
            // Success is reported first, and no percentage is sent for an empty list.
            listener.onProctorUploadSuccess();
            // Clears the tracker's current instance once everything is uploaded.
            FaceAnalyticsTracker.INSTANCE.clear();
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull(collection, "it");
        // A raw list of the uploaded rows; only its size is read.
        ArrayList arrayList = new ArrayList();
        for (Object next : collection) {
            // Compares the enum constant by reference. Any other status, null included, is not
            // counted.
            if (((SessionVideoEntity) next).uploadStatus == UploadStatus.UPLOADED) {
                arrayList.add(next);
            }
        }
        // Integer percent rounded down: 2 of 3 uploaded gives 66. The list is non-empty here, so
        // there is no division by zero.
        int size = (arrayList.size() * 100) / collection.size();
        listener.uploadProgress(size);
    }
}
