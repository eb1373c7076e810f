package unnamed;

import com.seltevex.android.sdk.proview.data.models.status.UploadStatus;
import com.seltevex.android.sdk.proview.view.listeners.ProctorVideoUploadListener;

import java.util.ArrayList;
import java.util.List;

public final class UploadProgressConsumer<T> implements ActionConsumer {
    public final ProctorVideoUploadListener listener;

    public UploadProgressConsumer(VideoProctorFilter videoProctorFilter, ProctorVideoUploadListener proctorVideoUploadListener) {

        this.listener = proctorVideoUploadListener;
    }

    // An empty pending list means every upload finished; otherwise report the uploaded share in percent.
    @Override
    public void accept(Object progress) {
        // Holds UploadRecord entries still tracked; a non-List argument throws ClassCastException.
        List collection = (List) progress;
        if (collection.isEmpty()) {
            listener.onProctorUploadSuccess();
            FaceAnalyticsTracker.Companion companion = FaceAnalyticsTracker.Companion;
            // Clears the tracker's current instance once everything is uploaded.
            FaceAnalyticsTracker.Companion.current = null;
            return;
        }
        Intrinsics.checkExpressionValueIsNotNull(collection, "it");
        ArrayList arrayList = new ArrayList();
        for (Object next : collection) {
            if (((UploadRecord) next).status == UploadStatus.UPLOADED) {
                arrayList.add(next);
            }
        }
        // Integer percent rounded down: 2 of 3 uploaded gives 66. The list is non-empty here, so
        // there is no division by zero.
        int size = (arrayList.size() * 100) / collection.size();
        listener.uploadProgress(size);
    }
}
