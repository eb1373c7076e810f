package unnamed;

/** Tokens a waiting receiver or sender returns when it can be resumed. */
public final class ResumeTokens {
    /**
     * One shared instance, so receivers and senders can compare by reference.
     */
    public static final MarkerSymbol RESUME_TOKEN = new MarkerSymbol("RESUME_TOKEN");
}
