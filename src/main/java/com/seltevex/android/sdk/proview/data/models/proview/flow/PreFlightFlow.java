/*
 * Lists five flow kinds and lets them cross component boundaries as Parcelables by writing each
 * constant's name and looking it up again on read.
 */
package com.seltevex.android.sdk.proview.data.models.proview.flow;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Intrinsics;

public enum PreFlightFlow implements Parcelable {
    ENROLLMENT, AUTHENTICATION, PROVIEW, TBI, DEFAULT;

    public static final Creator CREATOR = (Creator) new PreFlightFlowCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            // The name is stored, not the ordinal, so reordering constants keeps parcels readable.
            // Renaming a constant makes Enum.valueOf throw IllegalArgumentException for a parcel
            // holding the old name.
            parcel.writeString(name());
        } else {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
    }

    public static final class PreFlightFlowCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            if (in != null) {
                return Enum.valueOf(PreFlightFlow.class, in.readString());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        public final Object[] newArray(int size) {
            return new PreFlightFlow[size];
        }
    }
}
