/*
 * Bundles an enabled flag, a long id and four required strings, parceled in that order. The
 * six-argument constructor rejects a null string before it assigns any field. The masked
 * constructor builds its string arguments only from the mask bits, and the no-argument constructor
 * uses it with every bit set.
 */
package com.seltevex.android.sdk.proview.data.models.tbi;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class TBIInputData implements Parcelable {
    public static final Creator CREATOR = (Creator) new TBIInputDataCreator();
    public final long ascId;
    public final String cToken;
    public final String tbiClientId;
    public final String tbiClientSecret;
    public final boolean isTbiEnabled;
    public final String urlTbiAts;

    /**
     * Checks cToken, tbiClientId, tbiClientSecret and urlTbiAts in that order, so only the first
     * null one is reported. Fields are assigned only after all four checks pass.
     */
    public TBIInputData(boolean isTbiEnabled, long ascId, String cToken, String tbiClientId, String tbiClientSecret, String urlTbiAts) {
        if (cToken == null) {
            Intrinsics.throwParameterIsNullException("cToken");
            throw null;
        } else if (tbiClientId == null) {
            Intrinsics.throwParameterIsNullException("tbiClientId");
            throw null;
        } else if (tbiClientSecret == null) {
            Intrinsics.throwParameterIsNullException("tbiClientSecret");
            throw null;
        } else if (urlTbiAts != null) {
            this.isTbiEnabled = isTbiEnabled;
            this.ascId = ascId;
            this.cToken = cToken;
            this.tbiClientId = tbiClientId;
            this.tbiClientSecret = tbiClientSecret;
            this.urlTbiAts = urlTbiAts;
        } else {
            Intrinsics.throwParameterIsNullException("urlTbiATS");
            throw null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            // The flag is written first as an int, and the creator treats any nonzero value as
            // enabled.
            parcel.writeInt(this.isTbiEnabled ? 1 : 0);
            parcel.writeLong(this.ascId);
            parcel.writeString(this.cToken);
            parcel.writeString(this.tbiClientId);
            parcel.writeString(this.tbiClientSecret);
            parcel.writeString(this.urlTbiAts);
        } else {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
    }

    public static final class TBIInputDataCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            if (in != null) {
                // Reads follow the write order: int, long, then four strings. A null string read
                // back goes through the constructor's null checks.
                return new TBIInputData(in.readInt() != 0, in.readLong(), in.readString(), in.readString(), in.readString(), in.readString());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        public final Object[] newArray(int size) {
            return new TBIInputData[size];
        }
    }

    // The string arguments are not used; a set mask bit gives "" and a clear one gives null.
    public TBIInputData(boolean isTbiEnabled, long ascId, String cToken, String tbiClientId, String tbiClientSecret, String urlTbiAts, int defaultsMask) {
        // Bit 1 forces the flag to false and bit 2 replaces ascId with -1. Bits 4, 8, 16 and 32
        // map in turn to cToken, tbiClientId, tbiClientSecret and urlTbiAts.
        this((defaultsMask & 1) != 0 ? false : isTbiEnabled, (defaultsMask & 2) != 0 ? -1L : ascId, (defaultsMask & 4) != 0 ? "" : null, (defaultsMask & 8) != 0 ? "" : null, (defaultsMask & 16) != 0 ? "" : null, (defaultsMask & 32) != 0 ? "" : null);
    }

    public TBIInputData() {
        // Mask 63 is 1+2+4+8+16+32, so all six bits are set. The result has isTbiEnabled false,
        // ascId -1 rather than the 0 passed here, and four empty strings.
        this(false, 0L, (String) null, (String) null, (String) null, (String) null, 63);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TBIInputData)) {
            return false;
        }
        TBIInputData tBIInputData = (TBIInputData) other;
        if (this.isTbiEnabled != tBIInputData.isTbiEnabled || this.ascId != tBIInputData.ascId || !Intrinsics.areEqual(this.cToken, tBIInputData.cToken) || !Intrinsics.areEqual(this.tbiClientId, tBIInputData.tbiClientId) || !Intrinsics.areEqual(this.tbiClientSecret, tBIInputData.tbiClientSecret) || !Intrinsics.areEqual(this.urlTbiAts, tBIInputData.urlTbiAts)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode xors the upper and lower 32 bits. For example, ascId -1 hashes to 0
        // because its two halves are identical and cancel, so a disabled instance with id -1
        // starts this fold at (0*31 + 0)*31 = 0.
        int result = ((this.isTbiEnabled ? 1 : 0) * 31 + Long.valueOf(this.ascId).hashCode()) * 31;
        String cToken = this.cToken;
        result = (result + (cToken != null ? cToken.hashCode() : 0)) * 31;
        String tbiClientId = this.tbiClientId;
        result = (result + (tbiClientId != null ? tbiClientId.hashCode() : 0)) * 31;
        String tbiClientSecret = this.tbiClientSecret;
        result = (result + (tbiClientSecret != null ? tbiClientSecret.hashCode() : 0)) * 31;
        String urlTbiAts = this.urlTbiAts;
        return result + (urlTbiAts != null ? urlTbiAts.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TBIInputData(isTBIEnabled=");
        sb.append(this.isTbiEnabled);
        sb.append(", ascId=");
        sb.append(this.ascId);
        sb.append(", cToken=");
        sb.append(this.cToken);
        sb.append(", tbiClientId=");
        sb.append(this.tbiClientId);
        sb.append(", tbiClientSecret=");
        sb.append(this.tbiClientSecret);
        sb.append(", urlTbiATS=");
        return ViewUtils2.appendTwo(sb, this.urlTbiAts, ")");
    }
}
