package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs the Firebase ML Vision face detector on the preview frames CameraSource hands over and
 * tells the callback when a frame holds a face.
 */
public final class FaceDetectorProcessor implements ClientCallback {
    public final DetectionCallback callback;
    /**
     * Results are posted through this handler, so the callback always runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public FirebaseVisionFaceDetector detector;

    public FaceDetectorProcessor(DetectionCallback callback) {
        this.callback = callback;
    }

    /**
     * data is an NV21 frame of width x height; rotation is the frame rotation in quarter turns
     * (0..3), as the vision metadata expects it. Called on CameraSource's processing thread.
     */
    public void process(Context context, ByteBuffer data, int width, int height, int rotation) {
        // Made on the first frame, and again on the next frame after stop has cleared it.
        if (detector == null) {
            detector = FirebaseVision.getInstance().getVisionFaceDetector(new FirebaseVisionFaceDetectorOptions.Builder()
                    .setPerformanceMode(FirebaseVisionFaceDetectorOptions.FAST)
                    .build());
        }
        FirebaseVisionImageMetadata metadata = new FirebaseVisionImageMetadata.Builder()
                .setWidth(width)
                .setHeight(height)
                .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
                .setRotation(rotation)
                .build();
        detector.detectInImage(FirebaseVisionImage.fromByteBuffer(data, metadata))
                .addOnSuccessListener((List<FirebaseVisionFace> faces) -> {
                    // A frame without faces reports nothing; the callback gets no count, only one
                    // call per frame that holds a face.
                    if (faces != null && faces.size() > 0) {
                        mainHandler.post(callback::onFaceDetected);
                    }
                });
    }

    public void stop() {
        if (detector != null) {
            // Nulling after close makes a later process build a new detector instead of using a
            // closed one.
            detector.close();
            detector = null;
        }
    }
}
