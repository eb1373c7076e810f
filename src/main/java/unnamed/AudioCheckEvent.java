package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

/**
 * State of the audio check screen: the sample was accepted, had too little speech, is being
 * processed, or the upload failed with a message. The last constructor argument is the mask of
 * arguments left at their defaults (bit i set: argument i takes its default).
 */
public final class AudioCheckEvent {
    public final boolean isSuccess;
    public final boolean isNotEnoughSpeech;
    public final boolean isProcessing;
    /** Not set by any caller; kept in the state so copies carry it over. */
    public final boolean isFailure;
    public final boolean isError;
    public final Message errorMessage;

    public AudioCheckEvent(boolean isSuccess, boolean isNotEnoughSpeech, boolean isProcessing, boolean isFailure, boolean isError, Message errorMessage) {
        this.isSuccess = isSuccess;
        this.isNotEnoughSpeech = isNotEnoughSpeech;
        this.isProcessing = isProcessing;
        this.isFailure = isFailure;
        this.isError = isError;
        this.errorMessage = errorMessage;
    }

    /**
     * Kotlin's default-argument constructor: a set bit replaces that argument with its default,
     * false or null. E.g. mask 33 (bits 0 and 5) gives isSuccess false and no message, whatever
     * was passed.
     */
    public AudioCheckEvent(boolean isSuccess, boolean isNotEnoughSpeech, boolean isProcessing, boolean isFailure, boolean isError, Message errorMessage, int defaultsMask) {
        this((defaultsMask & 1) == 0 && isSuccess, (defaultsMask & 2) == 0 && isNotEnoughSpeech, (defaultsMask & 4) == 0 && isProcessing,
                (defaultsMask & 8) == 0 && isFailure, (defaultsMask & 16) == 0 && isError, (defaultsMask & 32) == 0 ? errorMessage : null);
    }

    /**
     * A copy of event with the arguments whose mask bit is clear replaced (bit i set: argument i
     * keeps event's value).
     */
    public static AudioCheckEvent copy$default(AudioCheckEvent event, boolean isSuccess, boolean isNotEnoughSpeech, boolean isProcessing, boolean isFailure, boolean isError, Message errorMessage, int mask) {
        // E.g. mask 62 (all bits but 0) with isSuccess true gives a copy of event with only
        // isSuccess set to true.
        return new AudioCheckEvent((mask & 1) != 0 ? event.isSuccess : isSuccess, (mask & 2) != 0 ? event.isNotEnoughSpeech : isNotEnoughSpeech,
                (mask & 4) != 0 ? event.isProcessing : isProcessing, (mask & 8) != 0 ? event.isFailure : isFailure,
                (mask & 16) != 0 ? event.isError : isError, (mask & 32) != 0 ? event.errorMessage : errorMessage);
    }
}
