package com.google.android.gms.vision.label.internal.client;

/**
 * Stand-in for the vision label class zzf (the image labeling SDK is not served): a label with
 * its two strings and its confidence, as LabelResultCreator reads them from a parcel.
 */
public final class zzf {
    public final String first;
    public final String second;
    public final float confidence;

    public zzf(String first, String second, float confidence) {
        this.first = first;
        this.second = second;
        this.confidence = confidence;
    }
}
