/*
 * Failure listener for a ClientCallback: a non-null exception only casts the target to
 * FaceDetectorProcessor and returns, while a null exception is reported through
 * Intrinsics.throwParameterIsNullException.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorCallbackHolder implements OnFailureListener {
    public final ClientCallback target;

    @Override
    public final void onFailure(Exception exc) {
        if (exc != null) {
            FaceDetectorProcessor faceDetectorProcessor = (FaceDetectorProcessor) this.target;
            if (faceDetectorProcessor == null) {
                throw null;
            }
            return;
        }
        Intrinsics.throwParameterIsNullException("");
        throw null;
    }

    public ErrorCallbackHolder(ClientCallback clientCallback) {
        this.target = clientCallback;
    }
}
