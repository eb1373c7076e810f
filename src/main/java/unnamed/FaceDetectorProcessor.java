package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;

import java.nio.ByteBuffer;

/**
 * Runs the Play Services face detector on the preview frames CameraSource hands over and tells
 * the callback when a frame holds a face.
 */
public final class FaceDetectorProcessor {
    public final DetectionCallback callback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public FaceDetector detector;

    public FaceDetectorProcessor(DetectionCallback callback) {
        this.callback = callback;
    }

    /**
     * data is an NV21 frame of width x height; rotation is the frame rotation in quarter turns
     * (0..3), as the vision Frame expects it. Called on CameraSource's processing thread.
     */
    public void process(Context context, ByteBuffer data, int width, int height, int rotation) {
        if (detector == null) {
            detector = new FaceDetector.Builder(context)
                    .setTrackingEnabled(false)
                    .setMode(FaceDetector.FAST_MODE)
                    .build();
        }
        Frame frame = new Frame.Builder()
                .setImageData(data, width, height, ImageFormat.NV21)
                .setRotation(rotation)
                .build();
        SparseArray<Face> faces = detector.detect(frame);
        if (faces != null && faces.size() > 0) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFaceDetected();
                }
            });
        }
    }

    public void stop() {
        if (detector != null) {
            detector.release();
            detector = null;
        }
    }
}
