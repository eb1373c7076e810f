/*
 * Holds a latitude and longitude pair read from JSON and lets Android pass it between components
 * as a Parcelable. Each Double is written as an int flag followed, only when the value is present,
 * by the double itself, and CoordinateCreator reads the flag and then the value in the same order.
 * equals, hashCode and toString use both values.
 */
package com.seltevex.candidate.datasouce.remote.models.live.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;
import unnamed.ViewUtils2;

public final class Coordinate implements Parcelable {

    public static final Creator CREATOR = new CoordinateCreator();

    /**
     * Boxed Double so that a missing key stays null rather than 0.0.
     */
    @SerializedName(value = "lat")
    @Expose
    public final Double lat;

    @SerializedName(value = "lng")
    @Expose
    public final Double lng;

    public Coordinate(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public Coordinate() {
        this(null, null);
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

        Double value;

        value = this.lat;
        // For lat 12.5 the parcel gets 1 and then 12.5; for null it gets only 0, which the creator
        // turns back into null.
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeDouble(value);
        } else {
            parcel.writeInt(0);
        }

        value = this.lng;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeDouble(value);
        } else {
            parcel.writeInt(0);
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Coordinate) {
                Coordinate coordinate = (Coordinate) other;
                if (Intrinsics.areEqual(this.lat, coordinate.lat)
                        && Intrinsics.areEqual(this.lng, coordinate.lng)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With lat null and lng set, the result is 0 * 31 + lng.hashCode(), so swapping the two
        // values usually changes the hash.
        int result = this.lat != null ? this.lat.hashCode() : 0;

        result *= 31;
        return result + (this.lng != null ? this.lng.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = ViewUtils2.newBuilder1("Coordinate(lat=");
        builder.append(this.lat);

        builder.append(", lng=");
        builder.append(this.lng);

        builder.append(")");
        return builder.toString();
    }

    public static final class CoordinateCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // Arguments are evaluated left to right, so lat's flag and value are read before
            // lng's, matching the write order.
            return new Coordinate(
                    in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null,
                    in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null
            );
        }

        @Override
        public final Object[] newArray(int size) {
            return new Coordinate[size];
        }
    }
}
