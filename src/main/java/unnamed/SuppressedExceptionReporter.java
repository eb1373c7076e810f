package unnamed;

public final class SuppressedExceptionReporter extends SuppressionStrategy {

    /**
     * Dropping the secondary throwable means only the primary exception reaches the caller.
     */
    @Override
    public final void addSuppressed(Throwable t, Throwable throwable) {
        // Suppressed exceptions are deliberately dropped.
    }
}
