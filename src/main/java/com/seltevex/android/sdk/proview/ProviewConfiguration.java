/*
 * Carries the four strings needed to start an assessment and passes them between Android
 * components as a Parcelable. The constructor throws IllegalArgumentException for a token that
 * StringChecks.isInvalid flags, and stores the other three values as given. ParcelCreator reads
 * the strings back by position and passes them through the same constructor, so writeToParcel must
 * keep the order token, candidate id, external id, title, and an unparcelled object goes through
 * the token check again. equals, hashCode and toString each cover all four fields.
 */
package com.seltevex.android.sdk.proview;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import unnamed.StringChecks;
import unnamed.Intrinsics;

/**
 * Use this Data class to provide essentials to initialise an assessment.
 */

public final class ProviewConfiguration implements Parcelable {

    public String proviewToken;

    @NotNull
    public String candidateId;

    @NotNull
    public String externalId;

    @NotNull
    public String assessmentTitle;

    public ProviewConfiguration(@NotNull String proviewToken, @NotNull String candidateId, @NotNull String externalId, @NotNull String assessmentTitle) {
        if (StringChecks.isInvalid(proviewToken)) {
            throw new IllegalArgumentException("Invalid Proview Token: You must use a valid Proview Token to initialise Proview Android SDK. ");
        } else {
            this.proviewToken = proviewToken;
            this.candidateId = candidateId;
            this.externalId = externalId;
            this.assessmentTitle = assessmentTitle;
        }
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.proviewToken);
        parcel.writeString(this.candidateId);
        parcel.writeString(this.externalId);
        parcel.writeString(this.assessmentTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Identity returns true at once; otherwise the other object must be of this type, and all four
     * fields must match under Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProviewConfiguration) {
                ProviewConfiguration configuration = (ProviewConfiguration)other;
                if (Intrinsics.areEqual(this.proviewToken, configuration.proviewToken) && Intrinsics.areEqual(this.candidateId, configuration.candidateId) && Intrinsics.areEqual(this.externalId, configuration.externalId) && Intrinsics.areEqual(this.assessmentTitle, configuration.assessmentTitle)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the four field hashes with the multiplier 31, using 0 for a null field. A token of "a"
     * (hash 97) with the other fields null gives 97 times 29791, which is 2889727. Because it uses
     * the same fields as equals, equal objects hash the same.
     */
    @Override
    public int hashCode() {
        int titleHash = 0;
        String value = this.proviewToken;
        int tokenHash = value != null ? value.hashCode() : 0;

        value = this.candidateId;
        int candidateHash = value != null ? value.hashCode() : 0;

        value = this.externalId;
        int externalHash = value != null ? value.hashCode() : 0;

        value = this.assessmentTitle;
        if (value != null) {
            titleHash = value.hashCode();
        }

        return ((tokenHash * 31 + candidateHash) * 31 + externalHash) * 31 + titleHash;
    }

    @Override
    public String toString() {
        return "ProviewConfiguration(proviewToken=" + this.proviewToken + ", candidateId=" + this.candidateId + ", externalId=" + this.externalId + ", assessmentTitle=" + this.assessmentTitle + ")";
    }

    public static final class ParcelCreator implements android.os.Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads the strings in the order writeToParcel wrote them, so they reach the matching
            // constructor parameters.
            return new ProviewConfiguration(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProviewConfiguration[size];
        }
    }

    /**
     * Android looks up this static field by name when it rebuilds the object from a parcel.
     */
    public static final android.os.Parcelable.Creator CREATOR = new ParcelCreator();
}
