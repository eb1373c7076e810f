/*
 * Handles four click actions on a FaceRegistrationFragment, chosen by the integer given at
 * construction. Action 0 takes a picture through the fragment's camera fragment. Actions 1 and 3
 * both call resetCaptureScreenAction, and action 2 opens a web view activity titled Contact
 * Support. Any other id throws NullPointerException on click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.seltevex.android.sdk.proview.feature.webview.WebViewActivity;

public final class FaceRegistrationClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Typed as Object and cast to FaceRegistrationFragment in each handled branch, so any other
     * type fails with ClassCastException on click.
     */
    public final Object fragment;

    public FaceRegistrationClickListener(int i, Object obj) {
        this.actionId = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        if (i == 0) {
            CameraFragment cameraFragment = ((FaceRegistrationFragment) this.fragment).cameraFragment;
            if (cameraFragment != null) {
                cameraFragment.takePicture();
                return;
            }
            // A camera fragment that is still null is reported as an uninitialized property
            // instead of being skipped silently.
            Intrinsics.throwUninitializedPropertyAccessException("cameraXFragment");
            throw null;
        } else if (i == 1) {
            FaceRegistrationFragment.resetCaptureScreenAction((FaceRegistrationFragment) this.fragment);
        } else if (i == 2) {
            Context requireContext = ((FaceRegistrationFragment) this.fragment).requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            WebViewActivity.start(requireContext, "Contact Support", "https://helpdesk.example/support/tickets/new", true);
        } else if (i == 3) {
            FaceRegistrationFragment.resetCaptureScreenAction((FaceRegistrationFragment) this.fragment);
        } else {
            throw null;
        }
    }
}
