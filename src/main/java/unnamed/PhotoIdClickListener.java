/*
 * One click listener for several buttons of a photo ID review screen; the type code given at
 * construction picks the action, and target is cast to PhotoIdReviewFragment. Type 0 deletes a
 * camera capture and goes back to the capture fragment. Type 1 checks the image, builds an
 * enrollment request and submits it through the fragment's view model, posting a new state first
 * or an error state when the file can't be read. Type 2 opens a zoom fragment for the image.
 * Missing fragment fields throw instead of being skipped.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.seltevex.android.sdk.proview.R$id;
import com.seltevex.android.sdk.proview.R$string;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PhotoIdClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PhotoIdClickListener(int id, Object target) {
        this.type = id;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // Deletes a camera image and shows the capture screen again.
                if (!((PhotoIdReviewFragment) this.target).isFromGallery && ((PhotoIdReviewFragment) this.target).imagePath != null) {
                    // Gallery images stay on disk; only a file taken by the camera is removed.
                    File imgFile = new File(((PhotoIdReviewFragment) this.target).imagePath);
                    if (imgFile.exists()) {
                        imgFile.delete();
                    }
                }
                ViewUtils.replaceFragment((PhotoIdReviewFragment) this.target, R$id.container_state_fragment, new PhotoIdRegistrationFragment());
                return;
            case 1:
                // Submits the image as a photo ID enrollment.
                if (AudioFileValidator.isValid(((PhotoIdReviewFragment) this.target).imagePath)) {
                    String path = ((PhotoIdReviewFragment) this.target).imagePath;
                    File file = new File(path);
                    PhotoRegistrationViewModel viewModel = ((PhotoIdReviewFragment) this.target).photoRegistrationViewModel;
                    if (viewModel != null) {
                        // A missing or unreadable file posts an error state carrying the
                        // failed-to-review message, and no request is sent.
                        if (file.exists() && file.canRead()) {
                            // Event name and id come from the photo ID enrollment event type; when
                            // none matches, both go into the request as null.
                            ProViewEventType eventType = viewModel.session.findEventType(EnrollmentType.PHOTO_ID_ENROLLMENT.id);
                            String eventName = eventType != null ? eventType.name : null;
                            Integer eventId = eventType != null ? Integer.valueOf(eventType.id) : null;
                            // The file is encoded by ViewUtils.encodeFile with the "image" label
                            // before being wrapped.
                            ImageData imageData = new ImageData(ViewUtils.encodeFile(file, "image"));
                            String sourceId = viewModel.session.getSessionId();
                            EnrollmentRequest enrollmentRequest = new EnrollmentRequest(null, sourceId, imageData, eventName, eventId, "info", null, 0, 193);
                            // The copied state is stored on the view model before posting, so
                            // later copies start from it.
                            PhotoRegistrationState state = viewModel.state = PhotoRegistrationState.copy(viewModel.state, false, false, true, false, false, null, null, 123);
                            // postValue lets this update come from any thread; observers get it on
                            // the main thread.
                            viewModel.getStateLiveData().postValue(state);
                            // Subscribes on io and observes on the main thread; the subscription is
                            // kept in disposables so it can be cleared with the view model.
                            viewModel.disposables.add(viewModel.enrollmentApi.submitEnrollment(enrollmentRequest)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new EnrollmentSuccessConsumer<>(viewModel), new EnrollmentErrorConsumer<>(viewModel)));
                        } else {
                            PhotoRegistrationState state = viewModel.state = PhotoRegistrationState.copy(viewModel.state, false, false, false, false, true,
                                    new Message(null, R$string.proview_msg_failed_to_review), null, 74);
                            viewModel.getStateLiveData().postValue(state);
                        }
                    } else {
                        // An unset view model throws, in the manner of Kotlin's lateinit, rather
                        // than being skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("photoRegistrationViewModel");
                        throw null;
                    }
                }
                // Also reached when the path fails AudioFileValidator, in which case no state is
                // posted.
                return;
            case 2:
                // Opens the zoomed view of the image.
                View fragmentView = ((PhotoIdReviewFragment) this.target).rootView;
                if (fragmentView != null) {
                    // Re-enables the preview image before the zoom fragment is shown.
                    ImageView capturedImage = (AppCompatImageView) fragmentView.findViewById(R$id.ivCapturedImage);
                    Intrinsics.checkExpressionValueIsNotNull(capturedImage, "mView.ivCapturedImage");
                    capturedImage.setEnabled(true);
                    PhotoIdReviewFragment photoIdReviewFragment = (PhotoIdReviewFragment) this.target;
                    int containerId = R$id.container_state_fragment;
                    String imagePath = photoIdReviewFragment.imagePath;
                    if (imagePath != null) {
                        boolean fromGallery = photoIdReviewFragment.isFromGallery;
                        Bundle bundle = new Bundle();
                        // The zoom fragment gets the path and gallery flag as arguments under
                        // ImagePath and isFromGallery.
                        bundle.putString("ImagePath", imagePath);
                        bundle.putBoolean("isFromGallery", fromGallery);
                        Fragment fragment = new PhotoIdZoomFragment();
                        fragment.setArguments(bundle);
                        ViewUtils.addFragment(photoIdReviewFragment, containerId, fragment, "PhotoIdZoomFragment");
                        return;
                    }
                    // A null image path throws here, after the preview has been re-enabled.
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            default:
                // Any type code other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }
    }
}
