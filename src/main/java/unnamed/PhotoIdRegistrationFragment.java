/*
 * Fragment for the photo ID registration step. It inflates its layout, places a CameraFragment in
 * the camera container (reusing one already there), and attaches a separately indexed listener to
 * each of four controls. A captured file path that passes AudioFileValidator.isValid opens
 * PhotoIdReviewFragment with that path and the gallery flag; any other path shows a retry message.
 * Camera errors pause the state and reveal the camera error layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.feature.base.State;

public final class PhotoIdRegistrationFragment
        extends BaseCaptureFragment
        implements CameraXActions {
    /**
     * Fixed state that getPreFlightState reports for this screen.
     */
    public final State currentState = State.PHOTO_ID_REGISTRATION;
    /**
     * Starts false and is copied into the review screen's arguments on each successful capture.
     */
    public boolean isFromGallery = false;
    public View mView;
    public CameraFragment cameraXFragment;

    /**
     * Static accessor that fails with Kotlin's uninitialized-property error when onCreateView has
     * not yet set cameraXFragment. The throw after that call is never reached, because the call
     * itself throws.
     */
    public static final CameraFragment getCameraFragment(PhotoIdRegistrationFragment
                                                                  photoIdRegistrationFragment) {
        CameraFragment cameraFragment = photoIdRegistrationFragment.cameraXFragment;
        if (cameraFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraXFragment");
            throw null;
        }

        return cameraFragment;
    }

    @Override
    public void onCameraReady() {
        logProViewEvent(EnrollmentType.CAMERA_PERMISSION_GRANTED);
    }

    @Override
    public State getPreFlightState() {
        return this.currentState;
    }

    @Override
    public void onImageCaptured(String filePath) {
        // A null path fails immediately with Kotlin's parameter-null error.
        if (filePath == null) {
            Intrinsics.throwParameterIsNullException("filePath");
            throw null;
        }

        // Only a path passing the validator leads to the review screen; any other path only shows
        // a message and the screen stays as it is.
        if (AudioFileValidator.isValid(filePath)) {
            int containerStateFragment = R.id.container_state_fragment;
            boolean fromGallery = this.isFromGallery;
            Bundle bundle = new Bundle();
            // The review screen receives the path under "ImagePath" and the flag under
            // "isFromGallery".
            bundle.putString("ImagePath", filePath);
            bundle.putBoolean("isFromGallery", fromGallery);
            Fragment fragment = new PhotoIdReviewFragment();
            fragment.setArguments(bundle);
            // Swaps the review fragment into container_state_fragment with the tag
            // "PhotoIdReviewFragment".
            ViewUtils.replaceFragment(this, containerStateFragment, fragment, "PhotoIdReviewFragment");
        } else {
            // checkExpressionValueIsNotNull throws if getString returns null, so showMessage never
            // receives null.
            String errorMessage = this.getString(R.string.proview_something_went_wrong_please_try_again);
            Intrinsics.checkExpressionValueIsNotNull(errorMessage, "getString(R.string.provi…t_wrong_please_try_again)");
            ViewUtils.showMessage(this, errorMessage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails before any view is built.
        if (inflater == null) {
            Intrinsics.throwParameterIsNullException("inflater");
            throw null;
        }

        // The third argument, false, leaves attaching the view to the container to the fragment
        // framework.
        View view =
                inflater.inflate(R.layout.proview_fragment_photo_id_registration, container,
                        false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…ration, container, false)");
        this.mView = view;
        // A camera fragment is created and attached only when the container does not hold one yet.
        int containerId = R.id.containerCamera;
        Fragment existingFragment = this.getChildFragmentManager().findFragmentById(containerId);
        // After recreation, the child fragment manager may already have restored a camera fragment
        // in this container; reusing it avoids stacking a second one.
        if (existingFragment instanceof CameraFragment) {
            this.cameraXFragment = (CameraFragment) existingFragment;
        } else {
            this.cameraXFragment = new CameraFragment();
            this.getChildFragmentManager().beginTransaction().add(containerId, this.cameraXFragment).commit();
        }
        resumeState();
        AppCompatImageView ivSwitchCamera = this.mView.findViewById(R.id.ivSwitchCamera);
        // Each control gets its own listener instance with a distinct index, from 0 for
        // ivSwitchCamera to 3 for btnTryAgain, all targeting this fragment.
        ivSwitchCamera.setOnClickListener(new IndexedClickListener(0, this));
        AppCompatImageView ivGallery = this.mView.findViewById(R.id.ivGallery);
        ivGallery.setOnClickListener(new IndexedClickListener(1, this));
        // The ivCaptureImage view is cast to AppCompatTextView, so the layout must declare that
        // type or a ClassCastException follows.
        AppCompatTextView ivCaptureImage = this.mView.findViewById(R.id.ivCaptureImage);
        ivCaptureImage.setOnClickListener(new IndexedClickListener(2, this));
        AppCompatButton btnTryAgain = this.mView.findViewById(R.id.btnTryAgain);
        btnTryAgain.setOnClickListener(new IndexedClickListener(3, this));
        this.notifyPreFlightResumed();
        ViewUtils.logInfo(this, "Screen Shown : Photo ID Enrollment");
        // The view was inflated without a parent, so at this point getRootView returns mView
        // itself.
        return this.mView.getRootView();
    }

    @Override
    public void onError(String errorMessage) {
        // The state is paused before the error layout appears.
        this.pauseState();
        View view = this.mView;
        ViewUtils2.showView(view, R.id.layout_camera_error, "mView.layout_camera_error");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void clearViewReferences() {
    }
}
