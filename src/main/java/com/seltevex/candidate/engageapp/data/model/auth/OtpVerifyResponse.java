/*
 * Holds four values that Gson reads from the JSON keys in the field annotations: an access token,
 * a nullable integer expiry, a refresh token and a token type. A Parcel int cannot hold null, so
 * writeToParcel and the creator agree on a flag-then-value layout for the expiry. toRefreshBody
 * builds an OtpTarget from the stored refresh token, and equals, hashCode and toString cover all
 * four fields.
 */
package com.seltevex.candidate.engageapp.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.OtpTarget;
import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class OtpVerifyResponse implements Parcelable {
    @SerializedName("access_token")
    @Expose
    public String accessToken;

    @SerializedName("expires_in")
    @Expose
    public Integer expiresIn;

    @SerializedName("refresh_token")
    @Expose
    public String refreshToken;

    @SerializedName("token_type")
    @Expose
    public String tokenType;

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<OtpVerifyResponse> {
        public OtpVerifyResponse createFromParcel(Parcel in) {
            if (in != null) {
                String readString = in.readString();
                // Reads the presence flag that writeToParcel wrote: a nonzero flag means a second
                // int with the value follows, and a zero flag means no value, which gives null.
                Integer valueOf = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                String readString2 = in.readString();
                String readString3 = in.readString();
                return new OtpVerifyResponse(readString, valueOf, readString2, readString3);
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        public OtpVerifyResponse[] newArray(int size) {
            return new OtpVerifyResponse[size];
        }
    }

    public OtpVerifyResponse(String accessToken, Integer expiresIn, String refreshToken, String tokenType) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
    }

    public OtpVerifyResponse() {
        this.accessToken = null;
        this.expiresIn = null;
        this.refreshToken = null;
        this.tokenType = null;
    }

    /**
     * The refresh-grant request that trades this response's refresh token for a new token pair.
     */
    public OtpTarget toRefreshBody() {
        // The first argument is the fixed text "refresh_token" and the second is the refreshToken
        // field as it stands, null included.
        return new OtpTarget("refresh_token", this.refreshToken);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeString(this.accessToken);
            Integer num = this.expiresIn;
            // Example: expiresIn 3600 writes the ints 1 and then 3600, while null writes only 0,
            // so a reader that sees 0 must not read another int.
            if (num != null) {
                parcel.writeInt(1);
                parcel.writeInt(num.intValue());
            } else {
                parcel.writeInt(0);
            }
            // The strings follow the expiry block, so the creator must finish the flag and the
            // optional value before it reads refreshToken.
            parcel.writeString(this.refreshToken);
            parcel.writeString(this.tokenType);
            return;
        }
        Intrinsics.throwParameterIsNullException("parcel");
        throw null;
    }

    public String toString() {
        StringBuilder newBuilder1 = ViewUtils2.newBuilder1("OtpVerifyResponse(accessToken=");
        newBuilder1.append(this.accessToken);
        newBuilder1.append(", expiresIn=");
        // A null expiresIn appears as the text null, because StringBuilder.append of a null object
        // appends "null".
        newBuilder1.append(this.expiresIn);
        newBuilder1.append(", refreshToken=");
        newBuilder1.append(this.refreshToken);
        newBuilder1.append(", tokenType=");
        return ViewUtils2.appendTwo(newBuilder1, this.tokenType, ")");
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OtpVerifyResponse) {
                OtpVerifyResponse otpVerifyResponse = (OtpVerifyResponse) obj;
                // Equality covers all four fields, and expiresIn is compared through Intrinsics.a, so two
                // null values count as equal.
                if (!Intrinsics.areEqual(this.accessToken, otpVerifyResponse.accessToken) || !Intrinsics.areEqual(this.expiresIn, otpVerifyResponse.expiresIn) || !Intrinsics.areEqual(this.refreshToken, otpVerifyResponse.refreshToken) || !Intrinsics.areEqual(this.tokenType, otpVerifyResponse.tokenType)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.accessToken;
        int i = 0;
        // Uses the same fold by 31 as the other fields, with 0 for null; Integer.hashCode is the
        // int value itself, so expiresIn 3600 adds 3600 before the next multiply.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.expiresIn;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        String str2 = this.refreshToken;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.tokenType;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }
}
