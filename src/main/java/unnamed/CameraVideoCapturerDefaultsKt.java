/*
 * Static fallbacks for two deprecated CameraVideoCapturer operations, each taking the capturer as
 * an explicit first parameter.
 */
package unnamed;

import android.media.MediaRecorder;

import org.webrtc.CameraVideoCapturer;

// Fallback bodies for the deprecated default methods of CameraVideoCapturer.
public final class CameraVideoCapturerDefaultsKt {

    @Deprecated
    public static void $default$addMediaRecorderToCamera(CameraVideoCapturer capturer,
            MediaRecorder mediaRecorder, CameraVideoCapturer.MediaRecorderHandler resultHandler) {
        // Fails at once: neither the capturer nor the MediaRecorder is touched and resultHandler
        // is never called, so callers see only the exception.
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }

    @Deprecated
    public static void $default$removeMediaRecorderFromCamera(CameraVideoCapturer capturer,
            CameraVideoCapturer.MediaRecorderHandler resultHandler) {
        throw new UnsupportedOperationException("Deprecated and not implemented.");
    }
}
