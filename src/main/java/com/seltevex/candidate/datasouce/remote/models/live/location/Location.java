/*
 * Holds a place record from JSON (link, place id, coordinate, description, formatted address and
 * phone number) and lets Android pass it between components as a Parcelable. writeToParcel writes
 * the strings with writeString and writes the Coordinate after an int flag, leaving its content to
 * Coordinate.writeToParcel. LocationCreator reads the same sequence back and hands the
 * coordinate's part to Coordinate.CREATOR. Both sides depend on the same field order, so a field
 * added to one must go into the other at the same position. equals, hashCode and toString cover
 * all six fields, with the nested Coordinate compared and hashed through its own methods.
 */
package com.seltevex.candidate.datasouce.remote.models.live.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;
import unnamed.ViewUtils2;

public final class Location implements Parcelable {

    public final static Creator CREATOR = new LocationCreator();

    @SerializedName("url")
    @Expose
    public final String url;

    @SerializedName("place_id")
    @Expose
    public final String placeId;

    /**
     * Nested object from the "coordinate" key; when it is null it is parcelled as a lone 0 flag.
     */
    @SerializedName("coordinate")
    @Expose
    public final Coordinate coordinate;

    @SerializedName("description")
    @Expose
    public final String description;

    @SerializedName("formattedAddress")
    @Expose
    public final String formattedAddress;

    @SerializedName("formattedPhoneNumber")
    @Expose
    public final String formattedPhoneNumber;

    public Location(String url, String placeId, Coordinate coordinate, String description, String formattedAddress, String formattedPhoneNumber) {
        this.url = url;
        this.placeId = placeId;
        this.coordinate = coordinate;
        this.description = description;
        this.formattedAddress = formattedAddress;
        this.formattedPhoneNumber = formattedPhoneNumber;
    }

    /**
     * Leaves every field null, giving Gson a no-arg constructor to use when it deserialises.
     */
    public Location() {
        this(null, null, null, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel never gets past this block, because throw null follows the helper call.
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        parcel.writeString(this.url);
        parcel.writeString(this.placeId);

        // Only the coordinate needs a flag here; the strings written around it carry their own
        // null marker through writeString.
        if (this.coordinate != null) {
            parcel.writeInt(1);
            // Coordinate writes its two flag-and-double pairs inline, and LocationCreator reads
            // them back at exactly this point, between placeId and description.
            this.coordinate.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.description);
        parcel.writeString(this.formattedAddress);
        parcel.writeString(this.formattedPhoneNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Location) {
                Location location = (Location) other;
                if (Intrinsics.areEqual(this.url, location.url)
                        && Intrinsics.areEqual(this.placeId, location.placeId)
                        && Intrinsics.areEqual(this.coordinate, location.coordinate)
                        && Intrinsics.areEqual(this.description, location.description)
                        && Intrinsics.areEqual(this.formattedAddress, location.formattedAddress)
                        && Intrinsics.areEqual(this.formattedPhoneNumber, location.formattedPhoneNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields with a 31 multiplier and 0 for null; the coordinate adds its own
        // hash, which itself folds lat and lng.
        int result = this.url != null ? this.url.hashCode() : 0;

        result *= 31;
        result = (result + (this.placeId != null ? this.placeId.hashCode() : 0)) * 31;

        result = (result + (this.coordinate != null ? this.coordinate.hashCode() : 0)) * 31;

        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;

        result = (result + (this.formattedAddress != null ? this.formattedAddress.hashCode() : 0)) * 31;

        return result + (this.formattedPhoneNumber != null ? this.formattedPhoneNumber.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order, with the coordinate shown through
        // Coordinate.toString.
        StringBuilder builder = ViewUtils2.newBuilder1("Location(url=");
        builder.append(this.url);

        builder.append(", placeId=");
        builder.append(this.placeId);

        builder.append(", coordinate=");
        builder.append(this.coordinate);

        builder.append(", description=");
        builder.append(this.description);

        builder.append(", formattedAddress=");
        builder.append(this.formattedAddress);

        builder.append(", formattedPhoneNumber=");
        return ViewUtils2.appendTwo(builder, this.formattedPhoneNumber, ")");
    }

    public static final class LocationCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // Reads run left to right: two strings, then the flag and the coordinate if the flag
            // is nonzero, then three strings, which matches writeToParcel.
            return new Location(
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? (Coordinate) Coordinate.CREATOR.createFromParcel(in) : null,
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcel code that reads typed
            // arrays.
            return new Location[size];
        }
    }
}
