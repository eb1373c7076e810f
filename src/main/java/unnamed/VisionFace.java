package unnamed;

import android.graphics.Rect;

import com.google.firebase.ml.vision.face.FirebaseVisionFace;

/**
 * A face the face detector found: where it is in the frame.
 */
public final class VisionFace extends FirebaseVisionFace {
    /**
     * The box is handed to FirebaseVisionFace, which holds it for the face.
     */
    public VisionFace(Rect boundingBox) {
        super(boundingBox);
    }
}
