package unnamed;

import android.view.View;

import com.seltevex.android.sdk.proview.R;

/**
 * The photo ID capture screen's buttons; index picks the action: 0 switch camera, 1 pick from the
 * gallery, 2 take a picture, 3 try the camera again after an error.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final PhotoIdRegistrationFragment fragment;

    public IndexedClickListener(int index, PhotoIdRegistrationFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CameraFragment cameraFragment = PhotoIdRegistrationFragment.getCameraFragment(this.fragment);
        switch (this.index) {
            case 0:
                cameraFragment.switchCamera();
                return;
            case 1:
                // The review screen names the file and gives its tip for a picked image.
                this.fragment.isFromGallery = true;
                cameraFragment.pickFromGallery();
                return;
            case 2:
                // Cleared so that a captured photo is not treated as a gallery pick on the review
                // screen.
                this.fragment.isFromGallery = false;
                cameraFragment.takePicture();
                return;
            case 3:
                // onError paused the state and showed the error; both are undone before asking again.
                ViewUtils2.hideView(this.fragment.mView, R.id.layout_camera_error, "mView.layout_camera_error");
                this.fragment.resumeState();
                cameraFragment.retryCameraPermission();
                return;
            default:
                // Indexes outside 0 to 3 have no action and fail only when clicked.
                throw new IllegalArgumentException("No action for index " + this.index);
        }
    }
}
