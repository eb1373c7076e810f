package unnamed;

import com.seltevex.android.sdk.proview.view.listeners.ProctorVideoUploadListener;

/**
 * Follows the upload of the proctor video that stopping the camera session starts: the upload
 * tracker shows its progress, and the section completes once the video is up.
 */
public final class ProctorVideoCallback implements ProctorVideoUploadListener {
    public final SectionFragment fragment;

    public ProctorVideoCallback(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void uploadStarted() {
        // The dialog stays open while the percentage updates; completion is left to
        // onProctorUploadSuccess.
        fragment.showSectionCompletingDialog();
    }

    @Override
    public void uploadProgress(int percentage) {
        // postValue may be called from any thread; values posted in quick succession can collapse,
        // so observers see only the latest.
        fragment.questionLiveData.postValue(percentage);
    }

    @Override
    public void onProctorUploadSuccess() {
        fragment.getViewModel().completeSection();
    }
}
