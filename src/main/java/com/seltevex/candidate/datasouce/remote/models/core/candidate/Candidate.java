/*
 * Models a candidate as identity and contact fields plus an optional list of PreFillData pairs,
 * mapped from JSON by Gson and carried between Android components as a Parcel. writeToParcel lays
 * down a flag-prefixed id and five strings. It then writes a flag-prefixed, length-prefixed list
 * whose elements write themselves. The Creator reads the same sequence back and delegates each
 * list element to PreFillData.CREATOR.
 */
package com.seltevex.candidate.datasouce.remote.models.core.candidate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.forms.PreFillData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

/**
 * Model class for a candidate of a particular assessment
 */

public final class Candidate implements Parcelable {
    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("first_name")
    @Expose
    public String firstName;

    @SerializedName("middle_name")
    @Expose
    public String middleName;

    @SerializedName("last_name")
    @Expose
    public String lastName;

    @SerializedName("phone")
    @Expose
    public String phone;

    /**
     * Null and empty differ on the parcel: null writes a single 0, while an empty list writes 1
     * then 0 and comes back as an empty ArrayList.
     */
    @SerializedName("preFillData")
    @Expose
    public List<PreFillData> preFillData;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        // The reader expects a nonzero flag followed by the id when present, and a lone 0 when
        // absent.
        if (id != null) {
            ViewUtils2.writeInteger(parcel, 1, id);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(email);
        parcel.writeString(firstName);
        parcel.writeString(middleName);
        parcel.writeString(lastName);
        parcel.writeString(phone);

        List<PreFillData> preFillData = this.preFillData;
        // A present list is laid out as 1, then size, then each element's own fields; with two
        // entries that is 1, 2, element, element. Every element must be non-null because
        // writeToParcel is called on it.
        if (preFillData != null) {
            parcel.writeInt(1);
            parcel.writeInt(preFillData.size());
            for (PreFillData next : preFillData) {
                next.writeToParcel(parcel, 0);
            }
            // Returns early so that the absent-list 0 below is written only when the list is null.
            return;
        }
        parcel.writeInt(0);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * @param id         Id of the candidate
     * @param email      Email of the candidate
     * @param firstName  First name of the candidate
     * @param middleName Middle name of the candidate
     * @param lastName   Last name of the candidate
     * @param phone      Phone number of the candidate
     * @param preFillData Key value pairs that are used to prefill the form
     */
    public Candidate(Integer id, String email, String firstName, String middleName, String lastName, String phone, List<PreFillData> preFillData) {
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.phone = phone;
        this.preFillData = preFillData;
    }

    public Candidate() {
        this.id = null;
        this.email = null;
        this.firstName = null;
        this.middleName = null;
        this.lastName = null;
        this.phone = null;
        this.preFillData = null;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // Read order must match writeToParcel field by field; a change on either side shifts
            // every later value.
            Integer id =  parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            String email = parcel.readString();
            String firstName = parcel.readString();
            String middleName = parcel.readString();
            String lastName = parcel.readString();
            String phone = parcel.readString();
            List<PreFillData> preFillData = null;
            // A nonzero flag means a count follows, and the loop then builds exactly that many
            // elements from the current parcel position. A negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                preFillData = new ArrayList<>(readInt);
                for (int i = 0; i != readInt; i+=1) {
                    preFillData.add((PreFillData) PreFillData.CREATOR.createFromParcel(parcel));
                }
            }
            return new Candidate(id, email, firstName, middleName, lastName, phone, preFillData);
        }


        @Override
        public final Object[] newArray(int i) {
            return new Candidate[i];
        }
    }
}
