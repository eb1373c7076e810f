/*
 * Holds a listing's position as an immutable value, mapped from JSON by Gson keys and carried
 * inside a JobListing's parcel. writeToParcel and ParcelCreator.createFromParcel share one layout:
 * createdAt, externalId, a presence flag followed by the id, then name. equals, hashCode and
 * toString use the same four fields in that order.
 */
package com.seltevex.candidate.engageapp.data.model.joblist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class Position implements Parcelable
{
	@Expose @SerializedName("created_at") public final String createdAt;
	@Expose @SerializedName("external_id") public final String externalId;
	@Expose @SerializedName("id") public final Integer id;
	@Expose @SerializedName("name") public final String name;

	/**
	 * JobListing.ParcelCreator uses this to read a nested position after checking its presence
	 * flag.
	 */
	public static final Parcelable.Creator CREATOR = new ParcelCreator();

	public static final class ParcelCreator implements Parcelable.Creator
	{
		// The id is preceded by a presence flag (0 = null)
		@Override public final Object createFromParcel(final Parcel parcel)
		{
			// The arguments are read left to right, so flag 1 followed by 42 gives id 42. Flag 0
			// gives null, and the next read is the name.
			return new Position(parcel.readString(), parcel.readString(),
					parcel.readInt() != 0 ? (Integer)parcel.readInt() : null,
					parcel.readString());
		}

		@Override public final Object[] newArray(int size)
		{
			return new Position[size];
		}
	}

	@Override public int describeContents()
	{
		return 0;
	}

	/**
	 * The id flag and value are written directly with writeInt, in the flag-then-value order the
	 * reader expects.
	 */
	@Override public void writeToParcel(final Parcel parcel, final int flags)
	{
		parcel.writeString(this.createdAt);
		parcel.writeString(this.externalId);
		if (this.id != null)
		{
			parcel.writeInt(1);
			parcel.writeInt(this.id);
		}
		else parcel.writeInt(0);
		parcel.writeString(this.name);
	}

	public Position()
	{
		this(null, null, null, null);
	}

	public Position(final String createdAt, final String externalId, final Integer id, final String name)
	{
		this.createdAt = createdAt;
		this.externalId = externalId;
		this.id = id;
		this.name = name;
	}

	@Override public String toString()
	{
		StringBuilder builder = ViewUtils2.newBuilder1("Position(createdAt=").append(this.createdAt)
																		   .append(", externalId=").append(this.externalId).append(", id=")
																		   .append(this.id).append(", name=");
		return ViewUtils2.appendTwo(builder, this.name, ")");
	}

	/**
	 * Example: with every field null except id 5, the steps give 0, 0, (0+5)*31 = 155, then 155 +
	 * 0 = 155.
	 */
	@Override public int hashCode()
	{
		int result = ((this.createdAt != null) ? this.createdAt.hashCode() : 0) * 31;
		result = (result + ((this.externalId != null) ? this.externalId.hashCode() : 0)) * 31;
		result = (result + ((this.id != null) ? this.id.hashCode() : 0)) * 31;
		return result + ((this.name != null) ? this.name.hashCode() : 0);
	}

	/**
	 * The same reference is equal, and null or another type is not. Otherwise the fields are
	 * compared in order and the first mismatch returns false.
	 */
	@Override public boolean equals(Object other)
	{
		if (this != other)
		{
			if (other instanceof Position)
			{
				Position position = (Position)other;
				if (!Intrinsics.areEqual(this.createdAt, position.createdAt)) return false;
				if (!Intrinsics.areEqual(this.externalId, position.externalId)) return false;
				if (!Intrinsics.areEqual(this.id, position.id)) return false;
				if (!Intrinsics.areEqual(this.name, position.name)) return false;
			}
			else return false;
		}
		return true;
	}
}
