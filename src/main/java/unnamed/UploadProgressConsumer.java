package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Posts the percentage of videos whose status is UPLOADED.
 */
public final class UploadProgressConsumer<T> implements Consumer<Object> {

    public final MutableLiveData uploadProgress;

    public UploadProgressConsumer(MutableLiveData mutableLiveData) {
        this.uploadProgress = mutableLiveData;
    }

    @Override
    public void accept(Object list) {
        int totalUploaded;
        // we are try to calculate the percentage
        if (true != ((List) list).isEmpty()) {
            final List<PostInterviewVideo> videoList = (List<PostInterviewVideo>) list;
            Intrinsics.checkExpressionValueIsNotNull(videoList, "it");
            final List<PostInterviewVideo> filter = new ArrayList<>();
            for (PostInterviewVideo video : videoList) {
                if (video.uploadStatus == UploadStatus.UPLOADED) {
                    filter.add(video);
                }
            }
            // here if the total file is 4 and total uploaded is 1 then  we ar going to calculate the percentage
            totalUploaded = filter.size() * 100 / videoList.size();
            Timber.i(String.valueOf(totalUploaded), new Object[0]);
            // postValue can be called from any thread. If several posts arrive before the main
            // thread runs, observers see only the last.
            uploadProgress.postValue(totalUploaded);
        } else {
            uploadProgress.postValue(100);
        }

    } // end of accept
}// end of UploadProgressConsumer
