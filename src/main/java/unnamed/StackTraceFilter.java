package unnamed;

/**
 * Trims a stack trace.
 */
public interface StackTraceFilter {
    /**
     * Given a trace, returns the elements that remain after trimming.
     */
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
