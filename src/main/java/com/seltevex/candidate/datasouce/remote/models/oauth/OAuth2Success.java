/*
 * Holds an OAuth 2.0 token response: access and refresh tokens, lifetime, token type and scope.
 * Gson fills it from snake_case JSON keys, and it travels between Android components as a
 * Parcelable. Unlike the login model, it accepts null for every string, and expiresIn is a
 * primitive that defaults to 0. writeToParcel and the nested creator must agree on field order and
 * on using writeLong/readLong for the lifetime.
 */
package com.seltevex.candidate.datasouce.remote.models.oauth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class OAuth2Success implements Parcelable {

    @Expose
    @SerializedName("access_token")
    public String accessToken;

    /**
     * As a primitive long, this field stays 0 when a JSON response has no expires_in key, so a
     * missing value cannot be told apart from an explicit zero.
     */
    @Expose
    @SerializedName("expires_in")
    public long expiresIn;

    @Expose
    @SerializedName("token_type")
    public String tokenType;

    @Expose
    @SerializedName("scope")
    public String scope;

    @Expose
    @SerializedName("refresh_token")
    public String refreshToken;

    /**
     * Gives Gson an instance to populate, and any key missing from the JSON keeps the null or 0
     * set here.
     */
    public OAuth2Success() {
        this.accessToken = null;
        this.expiresIn = 0L;
        this.tokenType = null;
        this.scope = null;
        this.refreshToken = null;
    }

    /**
     * Performs no null checks, so each argument, including a null string read back from a parcel,
     * is stored as given.
     */
    public OAuth2Success(String accessToken, long expiresIn, String tokenType, String scope,
                         String refreshToken) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.scope = scope;
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OAuth2Success(accessToken=");
        builder.append(this.accessToken);
        builder.append(", expiresIn=");
        builder.append(this.expiresIn);
        builder.append(", tokenType=");
        builder.append(this.tokenType);
        builder.append(", scope=");
        builder.append(this.scope);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String field = this.accessToken;
        int result = (field != null ? field.hashCode() : 0) * 31;
        // Mixes the long's high 32 bits into its low 32 bits. For 3600 the high half is zero, so
        // it contributes 3600. For -1L, 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF =
        // 0xFFFFFFFF00000000, which casts to int 0.
        long expires = this.expiresIn;
        result = (result + (int)(expires ^ expires >>> 32)) * 31;
        field = this.tokenType;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.scope;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.refreshToken;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof OAuth2Success) {
                OAuth2Success success = (OAuth2Success)other;
                // expiresIn is compared with == because it is a primitive, while the strings go
                // through Intrinsics.areEqual.
                if(Intrinsics.areEqual(this.accessToken, success.accessToken) && this.expiresIn == success.expiresIn && Intrinsics.areEqual(this.tokenType, success.tokenType) && Intrinsics.areEqual(this.scope, success.scope) && Intrinsics.areEqual(this.refreshToken, success.refreshToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        parcel.writeString(this.accessToken);
        // The long sits between strings, so the creator must read it with readLong at the same
        // position or every later string is misread.
        parcel.writeLong(this.expiresIn);
        parcel.writeString(this.tokenType);
        parcel.writeString(this.scope);
        parcel.writeString(this.refreshToken);
    }

    public static final class OAuth2SuccessCreator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            if(in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            String accessToken = in.readString();
            // Read order mirrors writeToParcel exactly: string, long, string, string, string.
            long expiresIn = in.readLong();
            String tokenType = in.readString();
            String scope = in.readString();
            // The last readString call becomes the refreshToken argument, and it runs after scope
            // is read, keeping the order of the write side.
            return new OAuth2Success(accessToken, expiresIn, tokenType, scope, in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new OAuth2Success[size];
        }
    }

    /**
     * Android finds this creator by the field name CREATOR when unparcelling.
     */
    public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator)(new OAuth2SuccessCreator());
}
