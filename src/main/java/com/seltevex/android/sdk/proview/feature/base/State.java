/*
 * Lists the steps of the flow as an enum that travels through a Parcel as its constant name:
 * writeToParcel writes name() and the creator turns that string back into the constant with
 * Enum.valueOf.
 */
package com.seltevex.android.sdk.proview.feature.base;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;

public enum State implements Parcelable {
    INIT,
    PERMISSION,
    VOLUME_CHECK,
    AUDIO_CHECK,
    FACE_DETECTION,
    PREFLIGHT,
    FACE_REGISTRATION,
    FACE_VERIFICATION,
    VOICE_REGISTRATION,
    VOICE_VERIFICATION,
    PHOTO_ID_REGISTRATION,
    SUCCESS,
    ENV_CHECK,
    BASIC_HARDWARE_CHECK,
    PROVIEW_ONLY_SUCCESS,
    PRE_FLIGHT_SUCCESS,
    REQUEST_PERMISSIONS;

    public static final Creator CREATOR = new StateCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        if (parcel != null) {
            // Storing the name rather than the ordinal means reordering constants keeps earlier
            // parcels readable, while renaming a constant does not.
            parcel.writeString(name());
        } else {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
    }

    public static final class StateCreator implements Creator {
        @NotNull
        @Override
        public Object[] newArray(int i) {
            return new State[i];
        }

        @NotNull
        @Override
        public Object createFromParcel(@NotNull Parcel parcel) {
            if (parcel != null) {
                // Enum.valueOf throws IllegalArgumentException for a string that names no constant
                // and NullPointerException for a null string.
                return Enum.valueOf(State.class, parcel.readString());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }
    }
}
