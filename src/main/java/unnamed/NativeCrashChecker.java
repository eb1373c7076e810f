package unnamed;

/**
 * Tells whether a session left native crash data.
 */
public interface NativeCrashChecker {
    /**
     * Answers for the one session named by sessionId.
     */
    boolean hasCrashData(String sessionId);
}
