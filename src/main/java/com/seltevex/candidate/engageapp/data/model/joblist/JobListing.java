/*
 * Holds one job listing as an immutable value, mapped from JSON by Gson annotations and passed
 * between Android components as a Parcelable. writeToParcel and ParcelCreator.createFromParcel
 * must agree on a single field order. Strings are written directly. Nullable Integer, Boolean and
 * nested Organization or Position values are each preceded by an int presence flag. Nested objects
 * are parcelled inline through their own writeToParcel and CREATOR. equals, hashCode and toString
 * cover all 22 fields in declaration order, and nested objects use their own versions of those
 * methods.
 */
package com.seltevex.candidate.engageapp.data.model.joblist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.engageapp.data.model.jobcategory.Organization;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class JobListing implements Parcelable
{
	@Expose @SerializedName("created_at") public final String createdAt;
	@Expose @SerializedName("description") public final String description;
	@Expose @SerializedName("descriptionHTML") public final String descriptionHtml;
	@Expose @SerializedName("descriptionText") public final String descriptionText;
	@Expose @SerializedName("end_date") public final String endDate;
	@Expose @SerializedName("external_id") public final String externalId;
	/**
	 * Integer and Boolean are boxed so that a missing JSON key stays null instead of becoming 0 or
	 * false. The parcel code keeps that distinction with a presence flag.
	 */
	@Expose @SerializedName("first_assessment_section_id") public final Integer firstAssessmentSectionId;
	@Expose @SerializedName("formUrl") public final String formUrl;
	@Expose @SerializedName("hasLargeForm") public final Boolean hasLargeForm;
	@Expose @SerializedName("hasLive") public final Boolean hasLive;
	@Expose @SerializedName("hasMobile") public final Boolean hasMobile;
	@Expose @SerializedName("id") public final Integer id;
	/**
	 * The nested organization and position are written inline into this listing's parcel, so any
	 * change to their parcel layout changes this one too.
	 */
	@Expose @SerializedName("organization") public final Organization organization;
	@Expose @SerializedName("position") public final Position position;
	@Expose @SerializedName("proviewToken") public final String proviewToken;
	@Expose @SerializedName("proviewUrl") public final String proviewUrl;
	@Expose @SerializedName("publicLinkUrl") public final String publicLinkUrl;
	@Expose @SerializedName("reportUrl") public final String reportUrl;
	@Expose @SerializedName("start_date") public final String startDate;
	@Expose @SerializedName("theme") public final String theme;
	@Expose @SerializedName("title") public final String title;
	@Expose @SerializedName("updated_at") public final String updatedAt;

	/**
	 * Android finds this static field by name to rebuild listings from a Parcel. It is raw-typed,
	 * so callers cast what it returns.
	 */
	public static final Parcelable.Creator CREATOR = new ParcelCreator();

	public static final class ParcelCreator implements Parcelable.Creator
	{
		// Nullable values are preceded by a presence flag (0 = null)
		@Override public final Object createFromParcel(final Parcel parcel)
		{
			// Java evaluates constructor arguments left to right, so the reads happen in parameter
			// order, and that order must match writeToParcel exactly; one missing or extra read
			// shifts every later field. For a flagged value, the first readInt is the flag and the
			// second is the value. A Boolean is true when the value int is nonzero: flag 1 then 0
			// gives false, and flag 0 gives null with nothing more read.
			return new JobListing(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt() != 0 ? (Integer)parcel.readInt() : null,
					parcel.readString(),
					parcel.readInt() != 0 ? parcel.readInt() != 0 : null,
					parcel.readInt() != 0 ? parcel.readInt() != 0 : null,
					parcel.readInt() != 0 ? parcel.readInt() != 0 : null,
					parcel.readInt() != 0 ? (Integer)parcel.readInt() : null,
					parcel.readInt() != 0 ? (Organization)Organization.CREATOR.createFromParcel(parcel) : null,
					parcel.readInt() != 0 ? (Position)Position.CREATOR.createFromParcel(parcel) : null,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString()
										 );
		}

		/**
		 * Parcel calls this when it reads typed arrays; every slot starts out null.
		 */
		@Override public final Object[] newArray(int size)
		{
			return new JobListing[size];
		}
	}

	/**
	 * 0 means the parcel carries no special contents such as file descriptors.
	 */
	@Override public int describeContents()
	{
		return 0;
	}

	/**
	 * Writes all 22 fields in the order that createFromParcel reads them. The flags argument is
	 * not used, and nested objects are given 0.
	 */
	@Override public void writeToParcel(final Parcel parcel, final int flags)
	{
		parcel.writeString(this.createdAt);
		parcel.writeString(this.description);
		parcel.writeString(this.descriptionHtml);
		parcel.writeString(this.descriptionText);
		parcel.writeString(this.endDate);
		parcel.writeString(this.externalId);
		// ViewUtils2.writeInteger receives flag 1 and the value. The reader expects a nonzero int
		// followed by the value, so this call has to keep that two-int layout. A null writes only
		// the 0 flag.
		if (this.firstAssessmentSectionId != null) ViewUtils2.writeInteger(parcel, 1, this.firstAssessmentSectionId);
		else parcel.writeInt(0);
		parcel.writeString(this.formUrl);
		// Booleans use the same flag scheme; on reading, the value int counts as true when it is
		// nonzero.
		if (this.hasLargeForm != null) ViewUtils2.writeBoolean(parcel, 1, this.hasLargeForm);
		else parcel.writeInt(0);
		if (this.hasLive != null) ViewUtils2.writeBoolean(parcel, 1, this.hasLive);
		else parcel.writeInt(0);
		if (this.hasMobile != null) ViewUtils2.writeBoolean(parcel, 1, this.hasMobile);
		else parcel.writeInt(0);
		if (this.id != null) ViewUtils2.writeInteger(parcel, 1, this.id);
		else parcel.writeInt(0);
		// The 1 flag has to come before the nested data because createFromParcel checks it before
		// calling Organization.CREATOR. A null writes just 0 and no nested bytes.
		if (this.organization != null)
		{
			parcel.writeInt(1);
			this.organization.writeToParcel(parcel, 0);
		}
		else parcel.writeInt(0);
		// Position uses the same flagged layout; its own fields are written by
		// Position.writeToParcel.
		if (this.position != null)
		{
			parcel.writeInt(1);
			this.position.writeToParcel(parcel, 0);
		}
		else parcel.writeInt(0);
		// Strings need no flag because Parcel.writeString and readString carry null themselves.
		parcel.writeString(this.proviewToken);
		parcel.writeString(this.proviewUrl);
		parcel.writeString(this.publicLinkUrl);
		parcel.writeString(this.reportUrl);
		parcel.writeString(this.startDate);
		parcel.writeString(this.theme);
		parcel.writeString(this.title);
		parcel.writeString(this.updatedAt);
	}

	/**
	 * Builds a listing with every field null by delegating to the full constructor.
	 */
	public JobListing()
	{
		this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
				null, null, null, null);
	}

	/**
	 * Stores each argument as given, with no checks; any field may be null.
	 */
	public JobListing(final String createdAt, final String description, final String descriptionHtml, final String descriptionText, final String endDate, final String externalId, final Integer firstAssessmentSectionId, final String formUrl, final Boolean hasLargeForm, final Boolean hasLive, final Boolean hasMobile, final Integer id, final Organization organization, final Position position, final String proviewToken, final String proviewUrl, final String publicLinkUrl, final String reportUrl, final String startDate, final String theme, final String title, final String updatedAt)
	{
		this.createdAt = createdAt;
		this.description = description;
		this.descriptionHtml = descriptionHtml;
		this.descriptionText = descriptionText;
		this.endDate = endDate;
		this.externalId = externalId;
		this.firstAssessmentSectionId = firstAssessmentSectionId;
		this.formUrl = formUrl;
		this.hasLargeForm = hasLargeForm;
		this.hasLive = hasLive;
		this.hasMobile = hasMobile;
		this.id = id;
		this.organization = organization;
		this.position = position;
		this.proviewToken = proviewToken;
		this.proviewUrl = proviewUrl;
		this.publicLinkUrl = publicLinkUrl;
		this.reportUrl = reportUrl;
		this.startDate = startDate;
		this.theme = theme;
		this.title = title;
		this.updatedAt = updatedAt;
	}

	/**
	 * Produces text of the form JobListing(createdAt=..., ..., updatedAt=...) with the fields in
	 * declaration order. StringBuilder prints a null field as "null". The last field and the
	 * closing parenthesis are passed to ViewUtils2.appendTwo, whose result is returned.
	 */
	@Override public String toString()
	{
		StringBuilder builder = ViewUtils2.newBuilder1("JobListing(createdAt=").append(this.createdAt)
																			 .append(", description=").append(this.description).append(", ")
																			 .append("descriptionHTML=").append(this.descriptionHtml).append(", ")
																			 .append("descriptionText=").append(this.descriptionText)
																			 .append(", endDate=").append(this.endDate).append(", externalId=")
																			 .append(this.externalId).append(", firstAssessmentSectionId=")
																			 .append(this.firstAssessmentSectionId).append(", formUrl=")
																			 .append(this.formUrl).append(", hasLargeForm=").append(this.hasLargeForm)
																			 .append(", hasLive=").append(this.hasLive).append(", hasMobile=")
																			 .append(this.hasMobile).append(", id=").append(this.id)
																			 .append(", organization=").append(this.organization)
																			 .append(", position=").append(this.position)
																			 .append(", proviewToken=").append(this.proviewToken)
																			 .append(", proviewUrl=").append(this.proviewUrl).append(", ")
																			 .append("publicLinkUrl=").append(this.publicLinkUrl)
																			 .append(", reportUrl=").append(this.reportUrl).append(", startDate=")
																			 .append(this.startDate).append(", theme=").append(this.theme)
																			 .append(", title=").append(this.title).append(", updatedAt=");
		return ViewUtils2.appendTwo(builder, this.updatedAt, ")");
	}

	/**
	 * Combines the 22 field hashes in the usual multiply-by-31 chain, counting a null as 0; int
	 * overflow simply wraps. Listings that are equal under equals get the same value because both
	 * methods use the same fields, as long as Organization and Position hash consistently with
	 * their own equals.
	 */
	@Override public int hashCode()
	{
		int result = ((this.createdAt != null) ? this.createdAt.hashCode() : 0) * 31;
		result = (result + ((this.description != null) ? this.description.hashCode() : 0)) * 31;
		result = (result + ((this.descriptionHtml != null) ? this.descriptionHtml.hashCode() : 0)) * 31;
		result = (result + ((this.descriptionText != null) ? this.descriptionText.hashCode() : 0)) * 31;
		result = (result + ((this.endDate != null) ? this.endDate.hashCode() : 0)) * 31;
		result = (result + ((this.externalId != null) ? this.externalId.hashCode() : 0)) * 31;
		result = (result + ((this.firstAssessmentSectionId != null) ? this.firstAssessmentSectionId.hashCode() : 0)) * 31;
		result = (result + ((this.formUrl != null) ? this.formUrl.hashCode() : 0)) * 31;
		result = (result + ((this.hasLargeForm != null) ? this.hasLargeForm.hashCode() : 0)) * 31;
		result = (result + ((this.hasLive != null) ? this.hasLive.hashCode() : 0)) * 31;
		result = (result + ((this.hasMobile != null) ? this.hasMobile.hashCode() : 0)) * 31;
		result = (result + ((this.id != null) ? this.id.hashCode() : 0)) * 31;
		result = (result + ((this.organization != null) ? this.organization.hashCode() : 0)) * 31;
		result = (result + ((this.position != null) ? this.position.hashCode() : 0)) * 31;
		result = (result + ((this.proviewToken != null) ? this.proviewToken.hashCode() : 0)) * 31;
		result = (result + ((this.proviewUrl != null) ? this.proviewUrl.hashCode() : 0)) * 31;
		result = (result + ((this.publicLinkUrl != null) ? this.publicLinkUrl.hashCode() : 0)) * 31;
		result = (result + ((this.reportUrl != null) ? this.reportUrl.hashCode() : 0)) * 31;
		result = (result + ((this.startDate != null) ? this.startDate.hashCode() : 0)) * 31;
		result = (result + ((this.theme != null) ? this.theme.hashCode() : 0)) * 31;
		result = (result + ((this.title != null) ? this.title.hashCode() : 0)) * 31;
		return result + ((this.updatedAt != null) ? this.updatedAt.hashCode() : 0);
	}

	/**
	 * Returns true for the same reference and false for null or any object that is not a
	 * JobListing. Otherwise it compares the fields in declaration order with Intrinsics.areEqual
	 * and returns false at the first mismatch.
	 */
	@Override public boolean equals(Object other)
	{
		if (this != other)
		{
			if (other instanceof JobListing)
			{
				JobListing listing = (JobListing)other;
				if (!Intrinsics.areEqual(this.createdAt, listing.createdAt)) return false;
				if (!Intrinsics.areEqual(this.description, listing.description)) return false;
				if (!Intrinsics.areEqual(this.descriptionHtml, listing.descriptionHtml)) return false;
				if (!Intrinsics.areEqual(this.descriptionText, listing.descriptionText)) return false;
				if (!Intrinsics.areEqual(this.endDate, listing.endDate)) return false;
				if (!Intrinsics.areEqual(this.externalId, listing.externalId)) return false;
				if (!Intrinsics.areEqual(this.firstAssessmentSectionId, listing.firstAssessmentSectionId))
					return false;
				if (!Intrinsics.areEqual(this.formUrl, listing.formUrl)) return false;
				if (!Intrinsics.areEqual(this.hasLargeForm, listing.hasLargeForm)) return false;
				if (!Intrinsics.areEqual(this.hasLive, listing.hasLive)) return false;
				if (!Intrinsics.areEqual(this.hasMobile, listing.hasMobile)) return false;
				if (!Intrinsics.areEqual(this.id, listing.id)) return false;
				if (!Intrinsics.areEqual(this.organization, listing.organization)) return false;
				if (!Intrinsics.areEqual(this.position, listing.position)) return false;
				if (!Intrinsics.areEqual(this.proviewToken, listing.proviewToken)) return false;
				if (!Intrinsics.areEqual(this.proviewUrl, listing.proviewUrl)) return false;
				if (!Intrinsics.areEqual(this.publicLinkUrl, listing.publicLinkUrl)) return false;
				if (!Intrinsics.areEqual(this.reportUrl, listing.reportUrl)) return false;
				if (!Intrinsics.areEqual(this.startDate, listing.startDate)) return false;
				if (!Intrinsics.areEqual(this.theme, listing.theme)) return false;
				if (!Intrinsics.areEqual(this.title, listing.title)) return false;
				if (!Intrinsics.areEqual(this.updatedAt, listing.updatedAt)) return false;
			}
			else return false;
		}
		// Reached only when other is this object or every field has matched.
		return true;
	}
}
