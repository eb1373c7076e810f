/*
 * Observer that casts each emitted value to a proctor session state and passes it, with the camera
 * given at construction, to the camera class's static session-state handler.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.seltevex.android.sdk.proview.view.imp.SeltevexProctorCameraImp;

public final class CameraObserver<T> implements Observer {
    public final SeltevexProctorCameraImp cameraView;

    public CameraObserver(SeltevexProctorCameraImp camera) {
        cameraView = camera;
    }

    @Override
    public void onChanged(Object o) {
        // The raw emission is cast; a value of any other type throws ClassCastException here.
        ProctorSessionState sessionState = (ProctorSessionState) o;
        SeltevexProctorCameraImp camera = cameraView;
        Intrinsics.checkExpressionValueIsNotNull(sessionState, "it");
        SeltevexProctorCameraImp.handleSessionState(camera, sessionState);
    }
}
