package com.seltevex.candidate.datasouce.remote.models.core.organization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

/**
 * Organization that owns an assessment. It is parcelled inline inside Assessment, so its layout
 * is part of the outer format.
 */
public final class Organization implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("logo")
    public String logo;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("termsLink")
    public String termsLink;

    public Organization(Integer id, String logo, String name, String termsLink) {
        this.id = id;
        this.logo = logo;
        this.name = name;
        this.termsLink = termsLink;
    }

    public Organization() {
        this(null, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        // A null id is a lone 0; otherwise 1 and then the id.
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeInt(id);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(logo);
        parcel.writeString(name);
        parcel.writeString(termsLink);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            return new Organization(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Organization[size];
        }
    }
}
