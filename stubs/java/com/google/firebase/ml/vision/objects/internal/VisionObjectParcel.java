package com.google.firebase.ml.vision.objects.internal;

/**
 * Stand-in for ML Vision's object parcel (ML Vision is not served): a detected object's bounds,
 * tracking id, confidence, label and category, as ObjectParcelCreator reads them from a parcel.
 */
public final class VisionObjectParcel {
    public final int[] bounds;
    public final Integer trackingId;
    public final Float confidence;
    public final String label;
    public final int category;

    public VisionObjectParcel(int[] bounds, Integer trackingId, Float confidence, String label, int category) {
        this.bounds = bounds;
        this.trackingId = trackingId;
        this.confidence = confidence;
        this.label = label;
        this.category = category;
    }
}
