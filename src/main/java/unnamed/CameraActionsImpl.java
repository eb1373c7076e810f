package unnamed;

import timber.log.Timber;

/**
 * What the proctoring camera fragment reports during a session: an error becomes a camera error
 * on the callbacks; warnings and recording progress are only logged, the recorded path being
 * taken from stopRecording.
 */
public final class CameraActionsImpl implements CameraActions {
    /**
     * Error code passed on for a camera failure.
     */
    public static final int CAMERA_ERROR = 123;

    public final CameraCallbacks callbacks;

    public CameraActionsImpl(CameraCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void showError(String message) {
        Logger.INSTANCE.e(message);
        // Every error gets the same code, whatever its cause; the message is only logged.
        callbacks.errorListener.onCameraError(CAMERA_ERROR);
    }

    @Override
    public void showWarning(String message) {
        // Warnings go straight to Timber, not Logger, and reach no listener.
        Timber.w(message);
    }

    @Override
    public void onRecordingStarted() {
        Logger.INSTANCE.i("Proctor recording started");
    }

    @Override
    public void onRecordingSaved(String path) {
        // The path is only logged here.
        Logger.INSTANCE.i("Proctor recording saved: %s", path);
    }
}
