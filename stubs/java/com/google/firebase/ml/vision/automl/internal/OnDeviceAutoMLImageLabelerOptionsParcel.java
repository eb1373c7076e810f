package com.google.firebase.ml.vision.automl.internal;

/**
 * Stand-in for ML Vision's AutoML labeler options parcel (ML Vision is not served): the confidence
 * threshold and the three model strings, as OptionsParcelCreator reads them from a parcel.
 */
public final class OnDeviceAutoMLImageLabelerOptionsParcel {
    public final float confidenceThreshold;
    public final String first;
    public final String second;
    public final String third;

    public OnDeviceAutoMLImageLabelerOptionsParcel(float confidenceThreshold, String first, String second, String third) {
        this.confidenceThreshold = confidenceThreshold;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
