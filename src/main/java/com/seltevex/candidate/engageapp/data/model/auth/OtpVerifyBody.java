/*
 * Holds six string fields that Gson maps to the JSON keys in their annotations. The same six
 * strings pass through a Parcel in one fixed order, and writeToParcel and the creator must share
 * that order. equals, hashCode and toString all read the same six fields, so two bodies with
 * matching fields are equal and hash alike.
 */
package com.seltevex.candidate.engageapp.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class OtpVerifyBody implements Parcelable {
    @SerializedName("client_id")
    @Expose
    public String clientId;

    @SerializedName("client_secret")
    @Expose
    public String clientSecret;

    @SerializedName("grant_type")
    @Expose
    public String grantType;

    @SerializedName("password")
    @Expose
    public String password;

    @SerializedName("scope")
    @Expose
    public String scope;

    @SerializedName("username")
    @Expose
    public String username;


    /**
     * Android finds this public static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<OtpVerifyBody> {
        public OtpVerifyBody createFromParcel(Parcel in) {
            if (in != null) {
                // Java evaluates arguments left to right, so the six reads fill clientId through
                // username in the order writeToParcel wrote them; reordering either side would
                // swap field values.
                return new OtpVerifyBody(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        public OtpVerifyBody[] newArray(int size) {
            return new OtpVerifyBody[size];
        }
    }

    public OtpVerifyBody(String clientId, String clientSecret, String grantType, String password, String scope, String username) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.grantType = grantType;
        this.password = password;
        this.scope = scope;
        this.username = username;
    }

    // Default-value constructor: the arguments are ignored and every field starts as null.
    public OtpVerifyBody(String clientId, String clientSecret, String grantType, String password, String scope, String username, int mask) {
        int clientIdFlag = mask & 1;
        int clientSecretFlag = mask & 2;
        int grantTypeFlag = mask & 4;
        int passwordFlag = mask & 8;
        int scopeFlag = mask & 0x10;
        int usernameFlag = mask & 0x20;
        this.clientId = null;
        this.clientSecret = null;
        this.grantType = null;
        this.password = null;
        this.scope = null;
        this.username = null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            // Each field goes out as one string, in the order the creator reads them back, so a
            // new field must be added at the same position on both sides.
            parcel.writeString(this.clientId);
            parcel.writeString(this.clientSecret);
            parcel.writeString(this.grantType);
            parcel.writeString(this.password);
            parcel.writeString(this.scope);
            parcel.writeString(this.username);
            return;
        }
        Intrinsics.throwParameterIsNullException("parcel");
        throw null;
    }

    public OtpVerifyBody() {
        // 63 is 1+2+4+8+16+32, one bit per field, so all six fields start null.
        this(null, null, null, null, null, null, 63);
    }

    /**
     * Fields are compared in pairs through Intrinsics.a, so two instances with the same values are equal,
     * including when both values are null.
     */
    public boolean equals(Object obj) {
        // A comparison with the same reference returns true at once, and instanceof also rejects
        // null and objects of other types.
        if (this != obj) {
            if (obj instanceof OtpVerifyBody) {
                OtpVerifyBody otpVerifyBody = (OtpVerifyBody) obj;
                if (!Intrinsics.areEqual(this.clientId, otpVerifyBody.clientId) || !Intrinsics.areEqual(this.clientSecret, otpVerifyBody.clientSecret) || !Intrinsics.areEqual(this.grantType, otpVerifyBody.grantType) || !Intrinsics.areEqual(this.password, otpVerifyBody.password) || !Intrinsics.areEqual(this.scope, otpVerifyBody.scope) || !Intrinsics.areEqual(this.username, otpVerifyBody.username)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.clientId;
        int i = 0;
        // Each step multiplies the running value by 31 before it adds the next field's hash, with
        // 0 for a null field; a body with every field null hashes to 0, and int overflow simply
        // wraps.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.clientSecret;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.grantType;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.password;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.scope;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.username;
        if (str6 != null) {
            i = str6.hashCode();
        }
        // The last field is added without a further multiply, so username's hash is the only one
        // not scaled by 31.
        return hashCode5 + i;
    }

    public String toString() {
        // Lists all six fields in declaration order, each after its name and an equals sign; the
        // last call receives username and the closing parenthesis.
        StringBuilder newBuilder1 = ViewUtils2.newBuilder1("OtpVerifyBody(clientId=");
        newBuilder1.append(this.clientId);
        newBuilder1.append(", clientSecret=");
        newBuilder1.append(this.clientSecret);
        newBuilder1.append(", grantType=");
        newBuilder1.append(this.grantType);
        newBuilder1.append(", password=");
        newBuilder1.append(this.password);
        newBuilder1.append(", scope=");
        newBuilder1.append(this.scope);
        newBuilder1.append(", username=");
        return ViewUtils2.appendTwo(newBuilder1, this.username, ")");
    }
}
