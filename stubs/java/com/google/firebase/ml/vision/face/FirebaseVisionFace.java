package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

/**
 * Stand-in for firebase-ml-vision's detected face (the library is not served): where the face is
 * in the frame.
 */
public class FirebaseVisionFace {
    private final Rect boundingBox;

    public FirebaseVisionFace(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
