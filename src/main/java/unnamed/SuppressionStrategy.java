package unnamed;

/**
 * Strategy for recording a throwable that was suppressed while another one was being handled.
 */
public abstract class SuppressionStrategy {

    /**
     * Records {@code t} as suppressed while handling {@code originalThrowable}.
     */
    public abstract void addSuppressed(Throwable originalThrowable, Throwable t);
}
