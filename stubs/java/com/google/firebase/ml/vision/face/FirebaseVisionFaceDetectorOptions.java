package com.google.firebase.ml.vision.face;

/**
 * Stand-in for firebase-ml-vision's face detector options (the library is not served): holds the
 * modes and the minimum face size that CameraWizardFragment sets.
 */
public class FirebaseVisionFaceDetectorOptions {
    public static final int ALL_CONTOURS = 2;
    public static final int NO_LANDMARKS = 1;
    public static final int NO_CLASSIFICATIONS = 1;
    public static final int FAST = 1;

    /**
     * The four modes are stored but never read in this stub, unlike firebase-ml-vision, whose
     * options expose them and whose detector acts on them; only minFaceSize reaches detection.
     */
    private final int landmarkMode;
    private final int contourMode;
    private final int classificationMode;
    private final int performanceMode;
    private final float minFaceSize;

    private FirebaseVisionFaceDetectorOptions(int landmarkMode, int contourMode, int classificationMode, int performanceMode, float minFaceSize) {
        this.landmarkMode = landmarkMode;
        this.contourMode = contourMode;
        this.classificationMode = classificationMode;
        this.performanceMode = performanceMode;
        this.minFaceSize = minFaceSize;
    }

    public float getMinFaceSize() {
        return minFaceSize;
    }

    public static class Builder {
        private int landmarkMode = NO_LANDMARKS;
        private int contourMode = 1;
        private int classificationMode = NO_CLASSIFICATIONS;
        private int performanceMode = FAST;
        private float minFaceSize = 0.1f;

        public Builder setLandmarkMode(int landmarkMode) {
            this.landmarkMode = landmarkMode;
            return this;
        }

        public Builder setContourMode(int contourMode) {
            this.contourMode = contourMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setMinFaceSize(float minFaceSize) {
            this.minFaceSize = minFaceSize;
            return this;
        }

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions(landmarkMode, contourMode, classificationMode, performanceMode, minFaceSize);
        }
    }
}
