package unnamed;

import android.content.Context;

import com.seltevex.candidate.reliance.R;

/**
 * One point of the feedback form the candidate can tick. The order of Type is the order the
 * submitted descriptions are mapped in (FeedbackClickListener), so append new types at the end.
 */
public final class FeedbackItem {
    public enum Type {
        HW_CHECK,
        INTERFACE,
        INSTRUCTIONS,
        PERFORMANCE,
        QUESTIONS,
        EXPERIENCE,
        ERROR_HANDLING,
        AUDIO_VIDEO_QUALITY
    }

    public final Type event;
    /**
     * Not final: the list's check box writes the user's tick here.
     */
    public boolean selected;
    public final String title;

    public FeedbackItem(Type event, boolean selected, String title) {
        this.event = event;
        this.selected = selected;
        this.title = title;
    }

    /**
     * Bit 2 of mask leaves the point unticked whatever selected says.
     */
    public FeedbackItem(Type event, boolean selected, String title, int mask) {
        // Example: mask 2 with selected true gives false; mask 0 or 1 keeps selected. Only bit 2
        // is read.
        this(event, (mask & 2) != 0 ? false : selected, title);
    }

    /**
     * The text shown for a point of the given type.
     */
    public static String titleFor(Type type, Context context) {
        // A null type throws NullPointerException at the switch.
        switch (type) {
            case HW_CHECK:
                return context.getString(R.string.feedback_hw_check);
            case INTERFACE:
                return context.getString(R.string.feedback_interface);
            case INSTRUCTIONS:
                return context.getString(R.string.feedback_instructions);
            case PERFORMANCE:
                return context.getString(R.string.feedback_performance);
            case QUESTIONS:
                return context.getString(R.string.feedback_questions);
            case EXPERIENCE:
                return context.getString(R.string.feedback_experience);
            case ERROR_HANDLING:
                return context.getString(R.string.feedback_error_handling);
            // AUDIO_VIDEO_QUALITY reaches this default; a new type would too unless given its own
            // case.
            default:
                return context.getString(R.string.feedback_audio_video_quality);
        }
    }
}
