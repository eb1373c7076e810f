/*
 * Holds five playlist counts (marked for review, answered, skipped, not viewed and total) and
 * carries them across Parcel boundaries. writeToParcel and the creator handle the same five ints
 * in the same field order, which lets the positional constructor rebuild an equal object. Equality
 * and hashing both use all five fields.
 */
package com.seltevex.candidate.engageapp.feature.section.states.playlist.submit;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Intrinsics;

public final class PlaylistCountState implements Parcelable {
    public int countMarkedForReview;
    public int countAnswered;
    public int countSkipped;
    public int countNotViewed;
    public int countTotal;
    /**
     * The static creator the Parcelable mechanism looks up; the static block sets it to a
     * ParcelCreator.
     */
    public static final Creator CREATOR;

    public static final class ParcelCreator implements Creator {
        public Object createFromParcel(Parcel in) {
            if (in != null) {
                // Arguments are evaluated left to right, so the five reads follow writeToParcel's
                // write order; changing either order swaps fields.
                return new PlaylistCountState(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
            }
            // A null parcel ends in an exception rather than producing a default object.
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        public Object[] newArray(int size) {
            return new PlaylistCountState[size];
        }
    }

    public int describeContents() {
        // Zero: no special contents such as file descriptors are flattened.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeInt(this.countMarkedForReview);
            parcel.writeInt(this.countAnswered);
            parcel.writeInt(this.countSkipped);
            parcel.writeInt(this.countNotViewed);
            parcel.writeInt(this.countTotal);
        } else {
            Intrinsics.throwParameterIsNullException("parcel");
        }
    }

    public PlaylistCountState(int countMarkedForReview, int countAnswered, int countSkipped, int countNotViewed, int countTotal) {
        this.countMarkedForReview = countMarkedForReview;
        this.countAnswered = countAnswered;
        this.countSkipped = countSkipped;
        this.countNotViewed = countNotViewed;
        this.countTotal = countTotal;
    }

    // Each set bit in defaultsMask replaces the matching argument with 0.
    public PlaylistCountState(int countMarkedForReview, int countAnswered, int countSkipped, int countNotViewed, int countTotal, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? 0 : countMarkedForReview,
                (defaultsMask & 2) != 0 ? 0 : countAnswered,
                (defaultsMask & 4) != 0 ? 0 : countSkipped,
                (defaultsMask & 8) != 0 ? 0 : countNotViewed,
                (defaultsMask & 16) != 0 ? 0 : countTotal);
    }

    /**
     * Mask 31 is binary 11111, so all five fields take 0.
     */
    public PlaylistCountState() {
        this(0, 0, 0, 0, 0, 31);
    }

    static {
        Creator creator = new ParcelCreator();
        CREATOR = creator;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // Anything that is not a PlaylistCountState becomes null and compares unequal; the
            // same reference returns true without checking fields.
            other = other instanceof PlaylistCountState ? other : null;
            PlaylistCountState state = (PlaylistCountState) other;
            if (state == null || this.countMarkedForReview != state.countMarkedForReview || this.countAnswered != state.countAnswered || this.countSkipped != state.countSkipped || this.countNotViewed != state.countNotViewed || this.countTotal != state.countTotal) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Example: counts (1,2,3,4,5) give ((((1*31+2)*31+3)*31+4)*31+5) = 986115. Large counts
        // wrap on int overflow, and equal objects still hash alike.
        return ((((this.countMarkedForReview * 31 + this.countAnswered) * 31 + this.countSkipped) * 31 + this.countNotViewed) * 31 + this.countTotal);
    }


    public String toString() {
        return "PlaylistCountState(countMarkedForReview=" + this.countMarkedForReview + ", countAnswered=" + this.countAnswered + ", countSkipped=" + this.countSkipped + ", countNotViewed=" + this.countNotViewed + ", countTotal=" + this.countTotal + ")";
    }

}
