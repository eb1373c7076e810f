/*
 * Immutable face detector settings: four integer modes, a tracking flag and a minimum face size.
 * toInternalProto converts them into a FaceDetectorOptionsProto by filling a builder field by
 * field. Each mode maps 1 and 2 to explicit enum values and any other number to that enum's
 * UNKNOWN value. equals, hashCode and toString all cover the same six fields.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public class FaceDetectorOptions {
    public final boolean trackingEnabled;
    /**
     * Copied unchanged into the proto; the constructor does not check its range.
     */
    public final float minFaceSize;
    public final int performanceMode;
    public final int landmarkMode;
    public final int contourMode;
    public final int classificationMode;

    public FaceDetectorOptions(int landmarkMode, int contourMode, int classificationMode, int performanceMode,
                        boolean trackingEnabled, float minFaceSize) {
        this.landmarkMode = landmarkMode;
        this.contourMode = contourMode;
        this.classificationMode = classificationMode;
        this.performanceMode = performanceMode;
        this.trackingEnabled = trackingEnabled;
        this.minFaceSize = minFaceSize;
    }

    /**
     * Builds a fresh proto from the default instance on each call, so the result never shares a
     * builder with an earlier call.
     */
    public final FaceDetectorOptionsProto toInternalProto() {
        FaceDetectorOptionsProto.Builder builder =
                (FaceDetectorOptionsProto.Builder) FaceDetectorOptionsProto.DEFAULT_INSTANCE.createBuilder();
        FaceDetectorOptionsProto.LandmarkMode landmarks;
        // For example, landmarkMode 2 gives ALL_LANDMARKS, 1 gives NO_LANDMARKS, and 0 or 3 give
        // UNKNOWN_LANDMARKS.
        switch (landmarkMode) {
            case 1:
                landmarks = FaceDetectorOptionsProto.LandmarkMode.NO_LANDMARKS;
                break;
            case 2:
                landmarks = FaceDetectorOptionsProto.LandmarkMode.ALL_LANDMARKS;
                break;
            default:
                landmarks = FaceDetectorOptionsProto.LandmarkMode.UNKNOWN_LANDMARKS;
                break;
        }
        // After build, the builder copies its instance before the next write, so an already built
        // message is not mutated; the same guard comes before every write below.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        FaceDetectorOptionsProto.setLandmarkMode((FaceDetectorOptionsProto) builder.instance, landmarks);
        FaceDetectorOptionsProto.ClassificationMode classifications;
        // Mapped the same way: 1 means none, 2 means all, and anything else is unknown.
        switch (classificationMode) {
            case 1:
                classifications = FaceDetectorOptionsProto.ClassificationMode.NO_CLASSIFICATIONS;
                break;
            case 2:
                classifications = FaceDetectorOptionsProto.ClassificationMode.ALL_CLASSIFICATIONS;
                break;
            default:
                classifications = FaceDetectorOptionsProto.ClassificationMode.UNKNOWN_CLASSIFICATIONS;
                break;
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        FaceDetectorOptionsProto.setClassificationMode((FaceDetectorOptionsProto) builder.instance, classifications);
        FaceDetectorOptionsProto.PerformanceMode performance;
        // For example, performanceMode 1 gives FAST and 2 gives ACCURATE.
        switch (performanceMode) {
            case 1:
                performance = FaceDetectorOptionsProto.PerformanceMode.FAST;
                break;
            case 2:
                performance = FaceDetectorOptionsProto.PerformanceMode.ACCURATE;
                break;
            default:
                performance = FaceDetectorOptionsProto.PerformanceMode.UNKNOWN_PERFORMANCE;
                break;
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        FaceDetectorOptionsProto.setPerformanceMode((FaceDetectorOptionsProto) builder.instance, performance);
        FaceDetectorOptionsProto.ContourMode contours;
        // Same scheme for contours: 1 means none, 2 means all, and anything else is unknown.
        switch (contourMode) {
            case 1:
                contours = FaceDetectorOptionsProto.ContourMode.NO_CONTOURS;
                break;
            case 2:
                contours = FaceDetectorOptionsProto.ContourMode.ALL_CONTOURS;
                break;
            default:
                contours = FaceDetectorOptionsProto.ContourMode.UNKNOWN_CONTOURS;
                break;
        }
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        FaceDetectorOptionsProto.setContourMode((FaceDetectorOptionsProto) builder.instance, contours);
        boolean z = trackingEnabled;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // Tracking is written straight into the instance fields, marking zzj with 16, instead of
        // going through a static setter.
        FaceDetectorOptionsProto trackingProto = (FaceDetectorOptionsProto) builder.instance;
        trackingProto.zzj |= 16;
        trackingProto.zzawh = z;
        float f = minFaceSize;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        // minFaceSize is written the same direct way, marking zzj with 32.
        FaceDetectorOptionsProto proto = (FaceDetectorOptionsProto) builder.instance;
        proto.zzj |= 32;
        proto.zzawi = f;
        return (FaceDetectorOptionsProto) builder.build();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FaceDetectorOptions)) {
            return false;
        }
        FaceDetectorOptions faceDetectorOptions = (FaceDetectorOptions) obj;
        // Compares minFaceSize by its bit pattern, so two NaN values count as equal while 0.0f and
        // -0.0f do not.
        return Float.floatToIntBits(minFaceSize) == Float.floatToIntBits(faceDetectorOptions.minFaceSize) && landmarkMode == faceDetectorOptions.landmarkMode && contourMode == faceDetectorOptions.contourMode && performanceMode == faceDetectorOptions.performanceMode && trackingEnabled == faceDetectorOptions.trackingEnabled && classificationMode == faceDetectorOptions.classificationMode;
    }

    public int hashCode() {
        // Hashes the same bit pattern and fields that equals uses, so equal options hash alike.
        return Objects.hashCode(Integer.valueOf(Float.floatToIntBits(minFaceSize)), Integer.valueOf(landmarkMode), Integer.valueOf(contourMode), Integer.valueOf(performanceMode), Boolean.valueOf(trackingEnabled), Integer.valueOf(classificationMode));
    }

    public String toString() {
        // Lists the four modes, the flag and the size under their field names.
        ToStringBuilder helper = CommonUtils.toStringHelper("FaceDetectorOptions");
        helper.addInt("landmarkMode", landmarkMode);
        helper.addInt("contourMode", contourMode);
        helper.addInt("classificationMode", classificationMode);
        helper.addInt("performanceMode", performanceMode);
        helper.addValue("trackingEnabled", String.valueOf(trackingEnabled));
        helper.addFloat("minFaceSize", minFaceSize);
        return helper.toString();
    }
}
