/*
 * Models the states of a flow as Parcelable values, so each state can be stored in a Bundle or
 * sent in an Intent and rebuilt later. Two subclasses carry data: EnvVideoRecordCompleteState
 * holds a video file path, and EnvVideoSubmitState adds a session id; both compare, hash and print
 * by those fields. The other seven subclasses hold no data and share one instance each. They write
 * a single int 1, and their creators map it back to that shared instance, so identity comparison
 * still holds after restore. Each class pairs writeToParcel with a nested creator that reads the
 * same values in the same order.
 */
package com.seltevex.android.sdk.proview.feature.preflight.feature.environment.states;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.ViewUtils2;

/**
 * Abstract root of every state below. It holds no fields, so each subclass alone decides what it
 * writes to a Parcel and how it compares.
 */
public abstract class EnvironmentBaseState implements Parcelable {
    public EnvironmentBaseState() {
    }

    /**
     * Every subclass calls super(null), which selects this overload; the marker argument is
     * ignored, and the body does the same as the no-argument constructor.
     */
    public EnvironmentBaseState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Unlike the singleton states, this one carries data, so it defines value equality, hashing
     * and a readable toString over its path and session id.
     */
    public static final class EnvVideoSubmitState extends EnvironmentBaseState implements Parcelable {
        /**
         * The Parcelable framework finds the creator through this field; it is set once, in the
         * static block at the end of this class.
         */
        public static final Parcelable.Creator CREATOR;
        public final String proviewSessionId;
        public final String videoFilePath;

        /**
         * videoFilePath must be non-null, but proviewSessionId may be null. The parameter order
         * (path, then session id) matches the order writeToParcel uses, so the creator can pass
         * its two readString results straight in.
         */
        public EnvVideoSubmitState(String videoFilePath, String proviewSessionId) {
            super(null);
            if (videoFilePath != null) {
                this.videoFilePath = videoFilePath;
                this.proviewSessionId = proviewSessionId;
                return;
            }
            // A null path never produces an object: the helper is given the parameter name, and
            // the throw null after it ends the constructor with an exception even if the helper
            // returns.
            Intrinsics.throwParameterIsNullException("videoFilePath");
            throw null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Identity returns true at once. Otherwise the other object must be this same
                // class, with an equal path and an equal session id, each compared through
                // areEqual.
                if ((obj instanceof EnvVideoSubmitState) && Intrinsics.areEqual(this.videoFilePath, ((EnvVideoSubmitState) obj).videoFilePath) && Intrinsics.areEqual(this.proviewSessionId, ((EnvVideoSubmitState) obj).proviewSessionId)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String path = this.videoFilePath;
            int sessionHash = 0;
            // Combines the fields as pathHash * 31 + sessionHash, using 0 for a null field. For a
            // path "a" (hash 97) and a null session id, the result is 97 * 31 + 0 = 3007. Objects
            // that are equal by equals therefore hash alike.
            int hashCode = (path != null ? path.hashCode() : 0) * 31;
            String sessionId = this.proviewSessionId;
            if (sessionId != null) {
                sessionHash = sessionId.hashCode();
            }
            return hashCode + sessionHash;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("EnvVideoSubmitState(videoFilePath=");
            sb.append(this.videoFilePath);
            sb.append(", proviewSessionId=");
            return ViewUtils2.appendTwo(sb, this.proviewSessionId, ")");
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes the path first and the session id second. createFromParcel reads in the same
            // order, so changing either side alone would swap the two values after restore.
            if (parcel != null) {
                parcel.writeString(this.videoFilePath);
                parcel.writeString(this.proviewSessionId);
                return;
            }
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        /**
         * Rebuilds an EnvVideoSubmitState from a Parcel written by writeToParcel above.
         */
        public static final class EnvVideoSubmitStateCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // The first readString is the path and the second is the session id, matching
                    // the constructor's parameter order. A null path read back makes the
                    // constructor throw.
                    return new EnvVideoSubmitState(parcel.readString(), parcel.readString());
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public Object[] newArray(int size) {
                // Returns an array of the given size filled with nulls, as the Parcelable.Creator
                // contract expects.
                return new EnvVideoSubmitState[size];
            }
        }

        static {
            CREATOR = new EnvVideoSubmitStateCreator();
        }
    }

    /**
     * Holds only the path of a video file. Like EnvVideoSubmitState, it compares, hashes and
     * prints by that path.
     */
    public static final class EnvVideoRecordCompleteState extends EnvironmentBaseState implements Parcelable {
        public static final Parcelable.Creator CREATOR;
        public final String videoFilePath;

        /**
         * videoFilePath is required. A null argument, including a null read back by the creator,
         * ends in an exception instead of an object.
         */
        public EnvVideoRecordCompleteState(String videoFilePath) {
            super(null);
            if (videoFilePath != null) {
                this.videoFilePath = videoFilePath;
                return;
            }
            Intrinsics.throwParameterIsNullException("videoFilePath");
            throw null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal when the other object is the same class with an equal path; the identity
                // check above short-cuts the common case.
                if ((obj instanceof EnvVideoRecordCompleteState) && Intrinsics.areEqual(this.videoFilePath, ((EnvVideoRecordCompleteState) obj).videoFilePath)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Returns the path's own hash code; for example, a path "a" hashes to 97. The null branch
         * would give 0, but the constructor never leaves the field null.
         */
        public int hashCode() {
            String path = this.videoFilePath;
            if (path != null) {
                return path.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("EnvVideoRecordCompleteState(videoFilePath=");
            return ViewUtils2.appendTwo(sb, this.videoFilePath, ")");
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel != null) {
                // The only value written here; the creator below reads exactly one string back.
                parcel.writeString(this.videoFilePath);
                return;
            }
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        public static final class EnvVideoRecordCompleteStateCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Reads the single path string and passes it to the constructor, which rejects
                    // null.
                    return new EnvVideoRecordCompleteState(parcel.readString());
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public Object[] newArray(int size) {
                return new EnvVideoRecordCompleteState[size];
            }
        }

        static {
            CREATOR = new EnvVideoRecordCompleteStateCreator();
        }
    }

    /**
     * A data-free state kept as one shared instance. It does not override equals, so states
     * compare by identity, and a restore must hand back instance rather than a new object.
     */
    public static final class StartEnvRecordState extends EnvironmentBaseState implements Parcelable {
        /**
         * The value other code should use. The public constructor can still create extra objects,
         * and these are never equal to this one.
         */
        public static final StartEnvRecordState instance = new StartEnvRecordState();
        public static final Parcelable.Creator CREATOR = new StartEnvRecordStateCreator();

        public StartEnvRecordState() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel != null) {
                // Writes a marker 1 rather than nothing, so the creator has a value to read and
                // can tell a present state from an absent one.
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class StartEnvRecordStateCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Any non-zero int yields the shared instance, and 0 yields null. Because
                    // writeToParcel always writes 1, a parcel written by this class restores to
                    // instance.
                    boolean hasValue = parcel.readInt() != 0;
                    StartEnvRecordState startEnvRecordState = null;
                    if (hasValue) {
                        startEnvRecordState = StartEnvRecordState.instance;
                    }
                    return startEnvRecordState;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public Object[] newArray(int size) {
                return new StartEnvRecordState[size];
            }
        }
    }

    /**
     * Uses the same single-instance layout as StartEnvRecordState: one marker int in the parcel,
     * restored as the shared instance.
     */
    public static final class StopEnvRecordState extends EnvironmentBaseState implements Parcelable {
        public static final StopEnvRecordState instance = new StopEnvRecordState();
        public static final Parcelable.Creator CREATOR = new StopEnvRecordStateCreator();

        public StopEnvRecordState() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class StopEnvRecordStateCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // As in every singleton creator here, 0 maps to null and any other int maps to
                    // the shared instance.
                    boolean hasValue = parcel.readInt() != 0;
                    StopEnvRecordState stopEnvRecordState = null;
                    if (hasValue) {
                        stopEnvRecordState = StopEnvRecordState.instance;
                    }
                    return stopEnvRecordState;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public Object[] newArray(int size) {
                return new StopEnvRecordState[size];
            }
        }
    }

    /**
     * Another data-free singleton state. Its parcel form is the marker int 1, and comparison is by
     * identity.
     */
    public static final class StartEnvTestState extends EnvironmentBaseState implements Parcelable {
        public static final StartEnvTestState instance = new StartEnvTestState();
        public static final Parcelable.Creator CREATOR = new StartEnvTestStateCreator();

        public StartEnvTestState() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class StartEnvTestStateCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // A marker of 1 restores StartEnvTestState.instance; a 0 would restore null.
                    boolean hasValue = parcel.readInt() != 0;
                    StartEnvTestState startEnvTestState = null;
                    if (hasValue) {
                        startEnvTestState = StartEnvTestState.instance;
                    }
                    return startEnvTestState;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public Object[] newArray(int size) {
                return new StartEnvTestState[size];
            }
        }
    }

    /**
     * A data-free singleton state with the same marker-int parcel form as the others.
     */
    public static final class EnvFinishedState extends EnvironmentBaseState implements Parcelable {
        public static final EnvFinishedState instance = new EnvFinishedState();
        public static final Parcelable.Creator CREATOR = new EnvFinishedStateCreator();

        public EnvFinishedState() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class EnvFinishedStateCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // A non-zero marker returns the shared EnvFinishedState.instance, so identity
                    // checks still hold after restore.
                    boolean hasValue = parcel.readInt() != 0;
                    EnvFinishedState envFinishedState = null;
                    if (hasValue) {
                        envFinishedState = EnvFinishedState.instance;
                    }
                    return envFinishedState;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public Object[] newArray(int size) {
                return new EnvFinishedState[size];
            }
        }
    }

    /**
     * A data-free singleton state. Code that tests for it with == relies on the creator returning
     * instance.
     */
    public static final class EnvLaunchedState extends EnvironmentBaseState implements Parcelable {
        public static final EnvLaunchedState instance = new EnvLaunchedState();
        public static final Parcelable.Creator CREATOR = new EnvLaunchedStateCreator();

        public EnvLaunchedState() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class EnvLaunchedStateCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // A marker of 1 restores EnvLaunchedState.instance; 0 gives null.
                    boolean hasValue = parcel.readInt() != 0;
                    EnvLaunchedState envLaunchedState = null;
                    if (hasValue) {
                        envLaunchedState = EnvLaunchedState.instance;
                    }
                    return envLaunchedState;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public Object[] newArray(int size) {
                return new EnvLaunchedState[size];
            }
        }
    }

    /**
     * A data-free singleton state that uses the same one-int parcel layout as the other
     * singletons.
     */
    public static final class ViewEnvDemoState extends EnvironmentBaseState implements Parcelable {
        public static final ViewEnvDemoState instance = new ViewEnvDemoState();
        public static final Parcelable.Creator CREATOR = new ViewEnvDemoStateCreator();

        public ViewEnvDemoState() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class ViewEnvDemoStateCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // A non-zero marker maps to ViewEnvDemoState.instance, and 0 maps to null.
                    boolean hasValue = parcel.readInt() != 0;
                    ViewEnvDemoState viewEnvDemoState = null;
                    if (hasValue) {
                        viewEnvDemoState = ViewEnvDemoState.instance;
                    }
                    return viewEnvDemoState;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public Object[] newArray(int size) {
                return new ViewEnvDemoState[size];
            }
        }
    }

    /**
     * The last data-free singleton state. It writes the marker 1 and restores as its shared
     * instance.
     */
    public static final class EnvVideoRetakeState extends EnvironmentBaseState implements Parcelable {
        public static final EnvVideoRetakeState instance = new EnvVideoRetakeState();
        public static final Parcelable.Creator CREATOR = new EnvVideoRetakeStateCreator();

        public EnvVideoRetakeState() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class EnvVideoRetakeStateCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // A non-zero marker returns EnvVideoRetakeState.instance; 0 returns null.
                    boolean hasValue = parcel.readInt() != 0;
                    EnvVideoRetakeState envVideoRetakeState = null;
                    if (hasValue) {
                        envVideoRetakeState = EnvVideoRetakeState.instance;
                    }
                    return envVideoRetakeState;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public Object[] newArray(int size) {
                // Returns an empty typed array of the requested size, as each creator here does
                // for its own class.
                return new EnvVideoRetakeState[size];
            }
        }
    }
}
