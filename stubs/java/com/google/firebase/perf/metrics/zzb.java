package com.google.firebase.perf.metrics;

import android.os.Parcel;

/**
 * Stand-in for Firebase Performance's parcelable metric zzb (Firebase Performance is not served):
 * it is read back from a parcel; the first string of the parcel is its name.
 */
public final class zzb {
    public final String name;

    public zzb(Parcel parcel, Object unused) {
        this.name = parcel.readString();
    }
}
