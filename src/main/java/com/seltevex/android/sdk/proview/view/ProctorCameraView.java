/*
 * A FrameLayout inflated from a layout that hosts a proctoring camera and forwards every
 * SeltevexProctorCamera call to an implementation built in initializeSession. That implementation
 * is created only when FaceAnalyticsTracker reports it is ready. It receives this view's id as the
 * container for its camera fragment, so the view needs an id. initializeSession must run first:
 * until then, or while the tracker is not ready, every other call shows a toast and reports error
 * code 121 to the session listener instead of acting.
 */
package com.seltevex.android.sdk.proview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.view.imp.SeltevexProctorCameraImp;
import com.seltevex.android.sdk.proview.view.listeners.ProctorSessionListener;
import com.seltevex.android.sdk.proview.view.listeners.ProctorVideoUploadListener;

import unnamed.ViewUtils;
import unnamed.Intrinsics;
import unnamed.FaceAnalyticsTracker;
import unnamed.ProviewSession;

@Keep
public final class ProctorCameraView extends FrameLayout implements SeltevexProctorCamera {

    /**
     * The delegate built by initializeSession. It is null until then, and each forwarding method
     * checks it first.
     */
    public SeltevexProctorCamera seltevexProctorCamera;

    /**
     * Kept on this view so the error path can still report when no delegate exists.
     */
    public ProctorSessionListener proctorSessionListener;

    /**
     * Loads the not-initialized text from resources and shows it as a toast. If a session listener
     * was given, it also receives the text with code 121. Nothing is thrown, so callers simply
     * return.
     */
    private final void giveErrorCallback() {
        final String string = getContext().getString(R.string.proview_error_session_not_initialized);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…_session_not_initialized)");
        ViewUtils.showToastMessage(this, "Proctoring failed : " + string);
        ProctorSessionListener proctorSessionListener = this.proctorSessionListener;
        if (proctorSessionListener != null) {
            proctorSessionListener.onError(121, string);
        }
    }

    @Override
    public void abortSession() {
        SeltevexProctorCamera seltevexProctorCamera = this.seltevexProctorCamera;
        if (seltevexProctorCamera != null) {
            seltevexProctorCamera.abortSession();
        } else {
            giveErrorCallback();
        }
    }

    /**
     * Both arguments must be non-null, so the view can be inflated from a layout but not built in
     * code with a null AttributeSet.
     */
    public ProctorCameraView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        if (attributeSet == null) {
            Intrinsics.throwParameterIsNullException("attributeSet");
            throw null;
        }
    }

    @Override
    public void initializeSession(ProctorSessionListener proctorSessionListener) {

        if (proctorSessionListener == null) {
            Intrinsics.throwParameterIsNullException("proctorSessionListener");
            throw null;
        }
        // The listener is stored before the readiness check so the error path below can still
        // reach it.
        this.proctorSessionListener = proctorSessionListener;
        if (FaceAnalyticsTracker.INSTANCE.isReady()) {
            CompanionHolder companion = SeltevexProctorCamera.Companion;
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // The view's own id becomes the container that the implementation later replaces with
            // its camera fragment; a view without an id returns View.NO_ID here.
            int id = getId();
            ProviewSession faceAnalyticsTracker = FaceAnalyticsTracker.INSTANCE.getSessionConfig();

            if (companion == null) {
                throw null;
            }
            if (faceAnalyticsTracker == null) {
                Intrinsics.throwParameterIsNullException("seltevexProviewSession");
                throw null;
            }
            // Each call builds a new implementation and replaces any earlier one, and this view
            // stops forwarding to the old one.
            seltevexProctorCamera = new SeltevexProctorCameraImp(context, id, faceAnalyticsTracker, null);
            SeltevexProctorCamera seltevexProctorCamera = this.seltevexProctorCamera;

            if (seltevexProctorCamera != null) {
                // The implementation only stores the listener; the session itself begins with
                // startSession.
                seltevexProctorCamera.initializeSession(proctorSessionListener);
            }

        } else {
            giveErrorCallback();
        }
    }

    @Override
    public void pauseProctoring() {
        SeltevexProctorCamera seltevexProctorCamera = this.seltevexProctorCamera;
        if (seltevexProctorCamera != null) {
            seltevexProctorCamera.pauseProctoring();
        } else {
            giveErrorCallback();
        }
    }

    @Override
    public void resumeProctoring() {
        SeltevexProctorCamera seltevexProctorCamera = this.seltevexProctorCamera;
        if (seltevexProctorCamera != null) {
            seltevexProctorCamera.resumeProctoring();
        } else {
            giveErrorCallback();
        }
    }

    @Override
    public void setProctorVideoListener(ProctorVideoUploadListener proctorVideoUploadListener) {
        // A null listener throws before the delegate check, so this fails the same way whether or
        // not a session exists.
        if (proctorVideoUploadListener == null) {
            Intrinsics.throwParameterIsNullException("videoUploadListener");
            throw null;
        }
        SeltevexProctorCamera seltevexProctorCamera = this.seltevexProctorCamera;

        if (seltevexProctorCamera != null) {
            seltevexProctorCamera.setProctorVideoListener(proctorVideoUploadListener);
        } else {
            giveErrorCallback();
        }
    }

    @Override
    public void startProctoring() {
        SeltevexProctorCamera seltevexProctorCamera = this.seltevexProctorCamera;
        if (seltevexProctorCamera != null) {
            seltevexProctorCamera.startProctoring();
        } else {
            giveErrorCallback();
        }
    }

    @Override
    public void startSession(AppCompatActivity appCompatActivity) {
        if (appCompatActivity == null) {
            Intrinsics.throwParameterIsNullException("activity");
            throw null;
        }
        SeltevexProctorCamera seltevexProctorCamera = this.seltevexProctorCamera;

        if (seltevexProctorCamera != null) {
            seltevexProctorCamera.startSession(appCompatActivity);
        } else {
            giveErrorCallback();
        }
    }

    @Override
    public void stopProctoring() {
        SeltevexProctorCamera seltevexProctorCamera = this.seltevexProctorCamera;
        if (seltevexProctorCamera != null) {
            seltevexProctorCamera.stopProctoring();
        } else {
            giveErrorCallback();
        }
    }

    @Override
    public void stopSession() {
        SeltevexProctorCamera seltevexProctorCamera = this.seltevexProctorCamera;

        if (seltevexProctorCamera != null) {
            seltevexProctorCamera.stopSession();
        } else {
            giveErrorCallback();
        }
    }

    @Override
    public void startSession(Fragment fragment) {
        // For the fragment variant, the delegate uses the fragment's child fragment manager, so
        // the container id must be inside that fragment's view.
        if (fragment == null) {
            Intrinsics.throwParameterIsNullException("fragment");
            throw null;
        }
        SeltevexProctorCamera seltevexProctorCamera = this.seltevexProctorCamera;

        if (seltevexProctorCamera != null) {
            seltevexProctorCamera.startSession(fragment);
        } else {
            giveErrorCallback();
        }
    }
}
