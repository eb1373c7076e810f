package com.google.firebase.perf.internal;

import android.os.Parcel;

/**
 * Stand-in for Firebase Performance's parcelable session zzt (Firebase Performance is not
 * served): it is read back from a parcel; the first string of the parcel is its id.
 */
public final class zzt {
    public final String id;

    public zzt(Parcel parcel, Object unused) {
        this.id = parcel.readString();
    }
}
