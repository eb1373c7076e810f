/*
 * Holds the five string parameters of an OAuth 2.0 token request and converts them to two formats.
 * Gson maps each exposed field to its snake_case JSON key, and Android's Parcelable mechanism
 * flattens the fields into a Parcel. The constructor rejects null for every argument. The nested
 * creator rebuilds an instance by reading the strings back in the order writeToParcel wrote them,
 * then passing them through that same constructor.
 */
package com.seltevex.candidate.datasouce.remote.models.oauth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class OAuth2Login implements Parcelable {

    @Expose
    @SerializedName("client_id")
    public String clientId;

    @Expose
    @SerializedName("client_secret")
    public String clientSecret;

    @Expose
    @SerializedName("username")
    public String username;

    @Expose
    @SerializedName("password")
    public String password;

    @Expose
    @SerializedName("grant_type")
    public String grantType;

    public OAuth2Login(String clientId, String clientSecret, String username, String password,
                       String grantType) {
        // Each check is followed by throw null, which by Java's rules guarantees that control
        // never reaches the assignments below with a null argument.
        if(clientId == null) {
            Intrinsics.throwParameterIsNullException("clientId");
            throw null;
        }

        if(clientSecret == null) {
            Intrinsics.throwParameterIsNullException("clientSecret");
            throw null;
        }

        if(username == null) {
            Intrinsics.throwParameterIsNullException("username");
            throw null;
        }

        if(password == null) {
            Intrinsics.throwParameterIsNullException("password");
            throw null;
        }

        if(grantType == null) {
            Intrinsics.throwParameterIsNullException("grantType");
            throw null;
        }

        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.username = username;
        this.password = password;
        this.grantType = grantType;
    }

    @Override
    public String toString() {
        // Renders every field verbatim in declaration order, e.g. OAuth2Login(clientId=a,
        // clientSecret=b, username=c, password=d, grantType=e).
        StringBuilder builder = new StringBuilder();
        builder.append("OAuth2Login(clientId=");
        builder.append(this.clientId);
        builder.append(", clientSecret=");
        builder.append(this.clientSecret);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", grantType=");
        builder.append(this.grantType);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((((h1*31+h2)*31+h3)*31+h4)*31+h5), with null counting as 0. If
        // every field hashed to 1 the result would be 923521+29791+961+31+1 = 954305, and all-null
        // fields give 0.
        String field = this.clientId;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.clientSecret;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.username;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.password;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        field = this.grantType;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // An identical reference is equal at once. Otherwise only another OAuth2Login whose five
        // fields all match through Intrinsics.areEqual is equal, which keeps equals consistent
        // with hashCode over the same fields.
        if(this != other) {
            if(other instanceof OAuth2Login) {
                OAuth2Login login = (OAuth2Login)other;
                if(Intrinsics.areEqual(this.clientId, login.clientId) && Intrinsics.areEqual(this.clientSecret, login.clientSecret) && Intrinsics.areEqual(this.username, login.username) && Intrinsics.areEqual(this.password, login.password) && Intrinsics.areEqual(this.grantType, login.grantType)) {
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
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        // Write order is the wire format: the creator reads the same five strings in exactly this
        // order, so reordering either side shifts each value into the wrong field.
        parcel.writeString(this.clientId);
        parcel.writeString(this.clientSecret);
        parcel.writeString(this.username);
        parcel.writeString(this.password);
        parcel.writeString(this.grantType);
    }

    public static final class OAuth2LoginCreator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            if(in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            // Parcel.readString returns null for a string written as null, and that value then
            // reaches the constructor's null checks, so all five fields must be non-null when the
            // object is parcelled.
            String clientId = in.readString();
            String clientSecret = in.readString();
            String username = in.readString();
            String password = in.readString();
            return new OAuth2Login(clientId, clientSecret, username, password, in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array with size null slots, typed so Android can fill it with unparcelled
            // instances.
            return new OAuth2Login[size];
        }
    }

    /**
     * Android locates the creator through the public static field named CREATOR when unparcelling,
     * so this field's name must stay as it is.
     */
    public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator)(new OAuth2LoginCreator());
}
