package unnamed;

/**
 * State of the feedback screen: submitting, submitted, or failed with a message.
 */
public final class FeedbackUiState {
    public final boolean isLoading;
    public final boolean isCompleted;
    public final boolean isError;
    public final String message;

    public FeedbackUiState(boolean isLoading, boolean isCompleted, boolean isError, String message) {
        this.isLoading = isLoading;
        this.isCompleted = isCompleted;
        this.isError = isError;
        this.message = message;
    }

    /**
     * Bits set in mask take the default (false, or null for the message) instead of the argument.
     */
    public FeedbackUiState(boolean isLoading, boolean isCompleted, boolean isError, String message, int mask) {
        // Example: mask 5 (bits 1 and 4) forces isLoading and isError false and keeps isCompleted
        // and message.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? false : isCompleted,
                (mask & 4) != 0 ? false : isError, (mask & 8) != 0 ? null : message);
    }

    /**
     * Bits set in mask keep the current value of the matching field.
     */
    public static FeedbackUiState copy(FeedbackUiState state, boolean isLoading, boolean isCompleted, boolean isError, String message, int mask) {
        // Example: copy(s, false, true, false, null, 8) keeps s.message and takes the other three
        // from the arguments; mask 0 replaces all four.
        return new FeedbackUiState((mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.isCompleted : isCompleted,
                (mask & 4) != 0 ? state.isError : isError,
                (mask & 8) != 0 ? state.message : message);
    }
}
