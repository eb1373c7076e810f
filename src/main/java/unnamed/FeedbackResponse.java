package unnamed;

/**
 * Reply of POST attend/feedback; the app reads nothing from it beyond success.
 */
public final class FeedbackResponse {
}
