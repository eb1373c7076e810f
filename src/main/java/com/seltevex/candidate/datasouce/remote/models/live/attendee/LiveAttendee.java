/*
 * Holds one live-session attendee record as Gson reads it from JSON, and lets it move between
 * Android components as a Parcelable. Each type here pairs a writeToParcel that writes its fields
 * in a fixed order with a nested Creator that reads them back in that same order, so the two must
 * always change together. Nullable Integer and nested-object fields are preceded by an int flag,
 * with zero meaning null, while String fields are written directly. LiveAttendee nests
 * Organization, and Links groups three single-href holders. The equals, hashCode and toString of
 * each type cover every one of its fields.
 */
package com.seltevex.candidate.datasouce.remote.models.live.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;
import unnamed.ViewUtils2;

/**
 * Every field is public, mutable and nullable. Both JSON parsing and unparceling fill the fields
 * as given, with no checks, so callers must expect null for any key the server leaves out.
 */
public final class LiveAttendee implements Parcelable {
    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel. It is raw-typed, so createFromParcel returns Object and callers must cast the
     * result.
     */
    public static final Parcelable.Creator CREATOR = new LiveAttendeeCreator();
    /**
     * The JSON key is the single letter c, not code, and toString also labels this field c=.
     * Changing the annotation changes which JSON key fills this field.
     */
    @SerializedName("c")
    @Expose
    public String code;

    /**
     * Id of candidate attending live session
     */
    @SerializedName("candidate_id")
    @Expose
    public Integer candidateId;

    /**
     * Creation timestamp
     */

    @SerializedName("created_at")
    @Expose
    public String createdAt;

    /**
     * This field is boxed like the other id and by fields, so a missing JSON key leaves it null
     * instead of defaulting to 0. In a parcel, that null is written as a lone 0 flag.
     */
    @SerializedName("created_by")
    @Expose
    public Integer createdBy;

    /**
     * Candidate's email
     */

    @SerializedName("email")
    @Expose
    public String email;

    /**
     * Candidate's full name
     */

    @SerializedName("fullName")
    @Expose
    public String fullName;

    /**
     * This record id is separate from candidateId, userId and liveSessionId. Each of the four is
     * its own nullable Integer with its own presence flag in the parcel.
     */
    @SerializedName("id")
    @Expose
    public Integer id;

    /**
     * URL to join the live session
     */

    @SerializedName("joinUrl")
    @Expose
    public String joinUrl;

    /**
     * Timestamp of candidate joining
     */

    @SerializedName("joined_at")
    @Expose
    public String joinedAt;

    /**
     * Timestamp of candidate leaving
     */

    @SerializedName("left_at")
    @Expose
    public String leftAt;

    /**
     * Id of live session the candidate attended
     */

    @SerializedName("live_session_id")
    @Expose
    public Integer liveSessionId;

    /**
     * The nested JSON object under organization maps here. In a parcel it is written inline after
     * a presence flag, as Organization's own fields, and is not shared by reference.
     */
    @SerializedName("organization")
    @Expose
    public Organization organization;

    /**
     * passcode and the other String fields need no presence flag, because Parcel.writeString and
     * readString carry null themselves.
     */
    @SerializedName("passcode")
    @Expose
    public String passcode;

    /**
     * Candidate's phone number
     */

    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("postAssessmentUrl")
    @Expose
    public String postAssessmentUrl;

    /**
     * role and status are kept as raw Integers, and nothing in this class maps them to named
     * values.
     */
    @SerializedName("role")
    @Expose
    public Integer role;

    /**
     * Status of Candidate
     */

    @SerializedName("status")
    @Expose
    public Integer status;

    @SerializedName("theme")
    @Expose
    public String theme;

    /**
     * Timestamp of last update
     */

    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    @SerializedName("updated_by")
    @Expose
    public Integer updatedBy;

    /**
     * Candidate's user id
     */

    @SerializedName("user_id")
    @Expose
    public Integer userId;

    /**
     * Assigns all 21 fields in the exact order LiveAttendeeCreator reads them from a parcel.
     * Adding a parameter also means adding the matching read to createFromParcel's argument list
     * at the same position.
     */
    public LiveAttendee(String code, Integer candidateId, String createdAt, Integer createdBy, String email, String fullName, Integer id, String joinUrl, String joinedAt, String leftAt, Integer liveSessionId, Organization organization, String passcode, String phone, String postAssessmentUrl, Integer role, Integer status, String theme, String updatedAt, Integer updatedBy, Integer userId) {
        this.code = code;
        this.candidateId = candidateId;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.email = email;
        this.fullName = fullName;
        this.id = id;
        this.joinUrl = joinUrl;
        this.joinedAt = joinedAt;
        this.leftAt = leftAt;
        this.liveSessionId = liveSessionId;
        this.organization = organization;
        this.passcode = passcode;
        this.phone = phone;
        this.postAssessmentUrl = postAssessmentUrl;
        this.role = role;
        this.status = status;
        this.theme = theme;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.userId = userId;
    }

    /**
     * This no-argument constructor gives Gson an instance with every field null. Gson then sets
     * only the keys present in the JSON.
     */
    public LiveAttendee() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Writes the fields in declaration order: Strings directly, and nullable Integers and the
     * Organization behind an int flag. The layout must mirror LiveAttendeeCreator read for read,
     * or every later field is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        // A null parcel skips all writes and falls through to the throw at the end of the method.
        if (parcel != null) {
            parcel.writeString(this.code);
            // The field is copied to a local so the null check and the write below use the same
            // value.
            Integer candidateId = this.candidateId;
            if (candidateId != null) {
                // ViewUtils2.writeInteger receives the flag 1 and the value. The creator expects a
                // nonzero int and then the value as a second int, so this call must produce that
                // pair.
                ViewUtils2.writeInteger(parcel, 1, candidateId);
            } else {
                // A null value leaves only the 0 flag, with no value int after it. The creator
                // reads no second int in this case either.
                parcel.writeInt(0);
            }
            parcel.writeString(this.createdAt);
            Integer createdBy = this.createdBy;
            if (createdBy != null) {
                ViewUtils2.writeInteger(parcel, 1, createdBy);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.email);
            parcel.writeString(this.fullName);
            Integer id = this.id;
            if (id != null) {
                ViewUtils2.writeInteger(parcel, 1, id);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.joinUrl);
            parcel.writeString(this.joinedAt);
            parcel.writeString(this.leftAt);
            Integer liveSessionId = this.liveSessionId;
            if (liveSessionId != null) {
                ViewUtils2.writeInteger(parcel, 1, liveSessionId);
            } else {
                parcel.writeInt(0);
            }
            // The organization is flattened into this same parcel. A non-null one writes the flag
            // 1 and then Organization's own layout: id flag, id, logo, name and termsLink. A null
            // one writes only 0.
            Organization organization = this.organization;
            if (organization != null) {
                parcel.writeInt(1);
                // Passes 0 as flags whatever parcelableFlags is, which has no effect because
                // Organization.writeToParcel never reads its flags argument.
                organization.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.passcode);
            parcel.writeString(this.phone);
            parcel.writeString(this.postAssessmentUrl);
            Integer role = this.role;
            if (role != null) {
                ViewUtils2.writeInteger(parcel, 1, role);
            } else {
                parcel.writeInt(0);
            }
            Integer status = this.status;
            if (status != null) {
                ViewUtils2.writeInteger(parcel, 1, status);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.theme);
            parcel.writeString(this.updatedAt);
            Integer updatedBy = this.updatedBy;
            if (updatedBy != null) {
                ViewUtils2.writeInteger(parcel, 1, updatedBy);
            } else {
                parcel.writeInt(0);
            }
            Integer userId = this.userId;
            if (userId != null) {
                ViewUtils2.writeInteger(parcel, 1, userId);
                // userId is the last field, so the method returns right after writing it. The
                // creator's final argument reads these last ints.
                return;
            }
            parcel.writeInt(0);
            return;
        }
        // This is reached only when parcel is null. If the helper returns without throwing, throw
        // null raises a NullPointerException, so the method never completes normally.
        Intrinsics.throwParameterIsNullException("parcel");
        throw null;
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcel holds no file descriptors. Only Strings, ints and the
        // nested types, which also return 0, are ever written.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LiveAttendee) {
                LiveAttendee liveAttendee = (LiveAttendee) other;
                if (Intrinsics.areEqual(this.code, liveAttendee.code) && Intrinsics.areEqual(this.candidateId, liveAttendee.candidateId) && Intrinsics.areEqual(this.createdAt, liveAttendee.createdAt) && Intrinsics.areEqual(this.createdBy, liveAttendee.createdBy) && Intrinsics.areEqual(this.email, liveAttendee.email) && Intrinsics.areEqual(this.fullName, liveAttendee.fullName) && Intrinsics.areEqual(this.id, liveAttendee.id) && Intrinsics.areEqual(this.joinUrl, liveAttendee.joinUrl) && Intrinsics.areEqual(this.joinedAt, liveAttendee.joinedAt) && Intrinsics.areEqual(this.leftAt, liveAttendee.leftAt) && Intrinsics.areEqual(this.liveSessionId, liveAttendee.liveSessionId) && Intrinsics.areEqual(this.organization, liveAttendee.organization) && Intrinsics.areEqual(this.passcode, liveAttendee.passcode) && Intrinsics.areEqual(this.phone, liveAttendee.phone) && Intrinsics.areEqual(this.postAssessmentUrl, liveAttendee.postAssessmentUrl) && Intrinsics.areEqual(this.role, liveAttendee.role) && Intrinsics.areEqual(this.status, liveAttendee.status) && Intrinsics.areEqual(this.theme, liveAttendee.theme) && Intrinsics.areEqual(this.updatedAt, liveAttendee.updatedAt) && Intrinsics.areEqual(this.updatedBy, liveAttendee.updatedBy) && Intrinsics.areEqual(this.userId, liveAttendee.userId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.code;
        // i ends up as userId's hash, or stays 0 when userId is null.
        int i = 0;
        int result = (code != null ? code.hashCode() : 0) * 31;
        Integer candidateId = this.candidateId;
        result = (result + (candidateId != null ? candidateId.hashCode() : 0)) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        Integer createdBy = this.createdBy;
        result = (result + (createdBy != null ? createdBy.hashCode() : 0)) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        result = (result + (fullName != null ? fullName.hashCode() : 0)) * 31;
        Integer id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        String joinUrl = this.joinUrl;
        result = (result + (joinUrl != null ? joinUrl.hashCode() : 0)) * 31;
        String joinedAt = this.joinedAt;
        result = (result + (joinedAt != null ? joinedAt.hashCode() : 0)) * 31;
        String leftAt = this.leftAt;
        result = (result + (leftAt != null ? leftAt.hashCode() : 0)) * 31;
        Integer liveSessionId = this.liveSessionId;
        result = (result + (liveSessionId != null ? liveSessionId.hashCode() : 0)) * 31;
        Organization organization = this.organization;
        result = (result + (organization != null ? organization.hashCode() : 0)) * 31;
        String passcode = this.passcode;
        result = (result + (passcode != null ? passcode.hashCode() : 0)) * 31;
        String phone = this.phone;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        String postAssessmentUrl = this.postAssessmentUrl;
        result = (result + (postAssessmentUrl != null ? postAssessmentUrl.hashCode() : 0)) * 31;
        Integer role = this.role;
        result = (result + (role != null ? role.hashCode() : 0)) * 31;
        Integer status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        String theme = this.theme;
        result = (result + (theme != null ? theme.hashCode() : 0)) * 31;
        String updatedAt = this.updatedAt;
        result = (result + (updatedAt != null ? updatedAt.hashCode() : 0)) * 31;
        Integer updatedBy = this.updatedBy;
        result = (result + (updatedBy != null ? updatedBy.hashCode() : 0)) * 31;
        Integer userId = this.userId;
        if (userId != null) {
            i = userId.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // Lists all 21 fields in declaration order, the first labelled c= instead of code.
        // StringBuilder.append prints null fields as null and renders organization through
        // Organization.toString.
        StringBuilder builder = ViewUtils2.newBuilder1("LiveAttendee(c=");
        builder.append(this.code);
        builder.append(", candidateId=");
        builder.append(this.candidateId);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", createdBy=");
        builder.append(this.createdBy);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", fullName=");
        builder.append(this.fullName);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", joinUrl=");
        builder.append(this.joinUrl);
        builder.append(", joinedAt=");
        builder.append(this.joinedAt);
        builder.append(", leftAt=");
        builder.append(this.leftAt);
        builder.append(", liveSessionId=");
        builder.append(this.liveSessionId);
        builder.append(", organization=");
        builder.append(this.organization);
        builder.append(", passcode=");
        builder.append(this.passcode);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", postAssessmentUrl=");
        builder.append(this.postAssessmentUrl);
        builder.append(", role=");
        builder.append(this.role);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", updatedBy=");
        builder.append(this.updatedBy);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Rebuilds a LiveAttendee from exactly the layout that LiveAttendee.writeToParcel produces.
     */
    public static final class  LiveAttendeeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // Java evaluates constructor arguments left to right, so the reads run in
                // parameter order, which matches the write order field by field. Each Integer is a
                // flag int followed by a value int only when the flag is nonzero. The organization
                // is a flag followed by Organization.CREATOR's own reads. Swapping two arguments
                // of the same type would still compile but would shift values between fields.
                return new LiveAttendee(parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? (Organization) Organization.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            }
            // On a null parcel the helper is called, and throw null ensures the method never
            // returns normally.
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets Android allocate a LiveAttendee array of the requested size when unparceling
            // arrays; its slots start out null.
            return new LiveAttendee[size];
        }
    }

    /**
     * Organization data nested inside an attendee. LiveAttendee writes it inline, and it can also
     * be parceled on its own through its CREATOR.
     */
    public static final class Organization implements Parcelable {
        public static final Parcelable.Creator CREATOR = new OrganizationCreator();
        /**
         * Id of organization
         */
        @SerializedName("id")
        @Expose
        public Integer id;

        /**
         * Org logo
         */
        @SerializedName("logo")
        @Expose
        public String logo;

        /**
         * Org name
         */
        @SerializedName("name")
        @Expose
        public String name;

        /**
         * Org term link
         */
        @SerializedName("termsLink")
        @Expose
        public String termsLink;

        /**
         * Parameters follow the parcel order: id, logo, name, termsLink.
         */
        public Organization(Integer id, String logo, String name, String termsLink) {
            this.id = id;
            this.logo = logo;
            this.name = name;
            this.termsLink = termsLink;
        }

        /**
         * Gives Gson an empty instance whose fields it fills from the organization JSON object.
         */
        public Organization() {
            this(null, null, null, null);
        }

        @Override
        public void writeToParcel(Parcel parcel, int parcelableFlags) {
            if (parcel != null) {
                Integer id = this.id;
                int i = 0;
                if (id != null) {
                    parcel.writeInt(1);
                    i = id;
                }
                // When id is present, this write is the value after the 1 flag. When id is absent,
                // it is the only id write and acts as the 0 flag.
                parcel.writeInt(i);
                parcel.writeString(this.logo);
                parcel.writeString(this.name);
                parcel.writeString(this.termsLink);
                return;
            }
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Organization) {
                    Organization organization = (Organization) other;
                    if (Intrinsics.areEqual(this.id, organization.id) && Intrinsics.areEqual(this.logo, organization.logo) && Intrinsics.areEqual(this.name, organization.name) && Intrinsics.areEqual(this.termsLink, organization.termsLink)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Integer id = this.id;
            int i = 0;
            int result = (id != null ? id.hashCode() : 0) * 31;
            String logo = this.logo;
            result = (result + (logo != null ? logo.hashCode() : 0)) * 31;
            String name = this.name;
            result = (result + (name != null ? name.hashCode() : 0)) * 31;
            String termsLink = this.termsLink;
            if (termsLink != null) {
                i = termsLink.hashCode();
            }
            return result + i;
        }

        @Override
        public String toString() {
            // ViewUtils2.appendTwo is given the builder, termsLink and the closing parenthesis,
            // and its result is the returned string.
            StringBuilder builder = ViewUtils2.newBuilder1("Organization(id=");
            builder.append(this.id);
            builder.append(", logo=");
            builder.append(this.logo);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(", termsLink=");
            return ViewUtils2.appendTwo(builder, this.termsLink, ")");
        }

        public static final class OrganizationCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Reads the id flag first and the id value only when that flag is nonzero,
                    // then the three strings, mirroring writeToParcel.
                    return new Organization(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readString());
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Organization[size];
            }
        }
    }

    /**
     * Groups three link objects, each holding one href, under the JSON keys candidate,
     * liveAttendeeFlash and liveSession. Any of the three may be null.
     */
    public static final class Links implements Parcelable {
        public static final Parcelable.Creator CREATOR = new LinksCreator();
        @SerializedName("candidate")
        @Expose
        public Candidate candidate;
        @SerializedName("liveAttendeeFlash")
        @Expose
        public LiveAttendeeFlash liveAttendeeFlash;
        @SerializedName("liveSession")
        @Expose
        public LiveSession liveSession;

        /**
         * Parameter order matches both the parcel order and the read order in LinksCreator.
         */
        public Links(Candidate candidate, LiveAttendeeFlash liveAttendeeFlash, LiveSession liveSession) {
            this.candidate = candidate;
            this.liveAttendeeFlash = liveAttendeeFlash;
            this.liveSession = liveSession;
        }

        /**
         * Gives Gson an instance with all three links null until their keys are parsed.
         */
        public Links() {
            this(null, null, null);
        }

        @Override
        public void writeToParcel(Parcel parcel, int parcelableFlags) {
            if (parcel != null) {
                Candidate candidate = this.candidate;
                if (candidate != null) {
                    parcel.writeInt(1);
                    candidate.writeToParcel(parcel, 0);
                } else {
                    parcel.writeInt(0);
                }
                LiveAttendeeFlash liveAttendeeFlash = this.liveAttendeeFlash;
                if (liveAttendeeFlash != null) {
                    parcel.writeInt(1);
                    liveAttendeeFlash.writeToParcel(parcel, 0);
                } else {
                    parcel.writeInt(0);
                }
                LiveSession liveSession = this.liveSession;
                if (liveSession != null) {
                    parcel.writeInt(1);
                    liveSession.writeToParcel(parcel, 0);
                    return;
                }
                parcel.writeInt(0);
                return;
            }
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Links) {
                    Links links = (Links) other;
                    if (Intrinsics.areEqual(this.candidate, links.candidate) && Intrinsics.areEqual(this.liveAttendeeFlash, links.liveAttendeeFlash) && Intrinsics.areEqual(this.liveSession, links.liveSession)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Candidate candidate = this.candidate;
            int i = 0;
            int result = (candidate != null ? candidate.hashCode() : 0) * 31;
            LiveAttendeeFlash liveAttendeeFlash = this.liveAttendeeFlash;
            result = (result + (liveAttendeeFlash != null ? liveAttendeeFlash.hashCode() : 0)) * 31;
            LiveSession liveSession = this.liveSession;
            if (liveSession != null) {
                i = liveSession.hashCode();
            }
            return result + i;
        }

        @Override
        public String toString() {
            // Renders each link through its own toString, so a present link shows as, for example,
            // Candidate(href=...), and a missing one shows as null.
            StringBuilder builder = ViewUtils2.newBuilder1("Links(candidate=");
            builder.append(this.candidate);
            builder.append(", liveAttendeeFlash=");
            builder.append(this.liveAttendeeFlash);
            builder.append(", liveSession=");
            builder.append(this.liveSession);
            builder.append(")");
            return builder.toString();
        }

        /**
         * Wraps one href string. Its parcel form is just that string with no flag, because
         * writeString handles null.
         */
        public static final class  LiveSession implements Parcelable {
            public static final Parcelable.Creator CREATOR = new LiveSessionCreator();
            @SerializedName("href")
            @Expose
            public String href;

            public LiveSession(String href) {
                this.href = href;
            }

            public LiveSession() {
                this(null);
            }

            @Override
            public void writeToParcel(Parcel parcel, int parcelableFlags) {
                if (parcel != null) {
                    parcel.writeString(this.href);
                } else {
                    Intrinsics.throwParameterIsNullException("parcel");
                    throw null;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    // instanceof also rejects null, so equals(null) returns false.
                    return (other instanceof LiveSession) && Intrinsics.areEqual(this.href, ((LiveSession) other).href);
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Equal hrefs give equal hashes; a null href hashes to 0, matching a LiveSession
                // built with the no-argument constructor.
                String href = this.href;
                if (href != null) {
                    return href.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                // The result of ViewUtils2.appendTwo, given the builder, href and the closing
                // parenthesis, is returned as the string.
                return ViewUtils2.appendTwo(ViewUtils2.newBuilder1("LiveSession(href="), this.href, ")");
            }

            public static final class LiveSessionCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    if (parcel != null) {
                        // Reads back the single string that writeToParcel wrote.
                        return new LiveSession(parcel.readString());
                    }
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }

                @Override
                public final Object[] newArray(int size) {
                    return new LiveSession[size];
                }
            }
        }

        /**
         * Reads the three flag-guarded links in the order Links.writeToParcel writes them.
         */
        public static final class  LinksCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Declared before the null check so that the last optional read can assign it only
                // when its flag is nonzero.
                LiveSession liveSession = null;

                if (parcel != null) {
                    // Each flag is read right before the object it guards. A nonzero flag hands
                    // the parcel, at its current position, to that type's CREATOR, which reads one
                    // string.
                    Candidate candidate = parcel.readInt() != 0 ? (Candidate) Candidate.CREATOR.createFromParcel(parcel) : null;
                    LiveAttendeeFlash liveAttendeeFlash = parcel.readInt() != 0 ? (LiveAttendeeFlash) LiveAttendeeFlash.CREATOR.createFromParcel(parcel) : null;
                    if (parcel.readInt() != 0) {
                        liveSession = (LiveSession) LiveSession.CREATOR.createFromParcel(parcel);
                    }
                    return new Links(candidate, liveAttendeeFlash, liveSession);
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Links[size];
            }
        }

        /**
         * Has the same single-href shape as LiveSession and LiveAttendeeFlash; the three classes
         * differ only in name and in the JSON key that Links maps to each.
         */
        public static final class  Candidate implements Parcelable {
            public static final Parcelable.Creator CREATOR = new CandidateCreator();
            @SerializedName("href")
            @Expose
            public String href;

            public Candidate(String href) {
                this.href = href;
            }

            public Candidate() {
                this(null);
            }

            @Override
            public void writeToParcel(Parcel parcel, int parcelableFlags) {
                if (parcel != null) {
                    // The parcel form is only the href string, and CandidateCreator reads it back
                    // with one readString.
                    parcel.writeString(this.href);
                } else {
                    Intrinsics.throwParameterIsNullException("parcel");
                    throw null;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    // True only for another Candidate with a matching href. A LiveSession or
                    // LiveAttendeeFlash with the same href is never equal to it.
                    return (other instanceof Candidate) && Intrinsics.areEqual(this.href, ((Candidate) other).href);
                }
                return true;
            }

            @Override
            public int hashCode() {
                String href = this.href;
                if (href != null) {
                    return href.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return ViewUtils2.appendTwo(ViewUtils2.newBuilder1("Candidate(href="), this.href, ")");
            }

            public static final class CandidateCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    if (parcel != null) {
                        // Reads the single string that writeToParcel wrote.
                        return new Candidate(parcel.readString());
                    }
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Candidate[size];
                }
            }
        }

        /**
         * Another single-href holder, filled from the liveAttendeeFlash key of Links.
         */
        public static final class  LiveAttendeeFlash implements Parcelable {
            public static final Parcelable.Creator CREATOR = new LiveAttendeeFlashCreator();
            @SerializedName("href")
            @Expose
            public String href;

            public LiveAttendeeFlash(String href) {
                this.href = href;
            }

            public LiveAttendeeFlash() {
                this(null);
            }

            @Override
            public void writeToParcel(Parcel parcel, int parcelableFlags) {
                if (parcel != null) {
                    // Only the href is written, with no flag, since writeString carries null
                    // itself.
                    parcel.writeString(this.href);
                } else {
                    Intrinsics.throwParameterIsNullException("parcel");
                    throw null;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    // True only for another LiveAttendeeFlash whose href matches.
                    return (other instanceof LiveAttendeeFlash) && Intrinsics.areEqual(this.href, ((LiveAttendeeFlash) other).href);
                }
                return true;
            }

            @Override
            public int hashCode() {
                String href = this.href;
                if (href != null) {
                    return href.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                return ViewUtils2.appendTwo(ViewUtils2.newBuilder1("LiveAttendeeFlash(href="), this.href, ")");
            }

            public static final class LiveAttendeeFlashCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    if (parcel != null) {
                        // Reads back the one string that writeToParcel wrote.
                        return new LiveAttendeeFlash(parcel.readString());
                    }
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }

                @Override
                public final Object[] newArray(int size) {
                    // Lets Android allocate a LiveAttendeeFlash array of the requested size; its
                    // slots start out null.
                    return new LiveAttendeeFlash[size];
                }
            }
        }
    }
}
