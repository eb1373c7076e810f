/*
 * Records the suppressed throwable on the thrown one using Throwable.addSuppressed.
 */
package unnamed;

public final class ThrowableSuppressionStrategy extends SuppressionStrategy {

    @Override
    public final void addSuppressed(Throwable thrown, Throwable suppressed) {
        thrown.addSuppressed(suppressed);
    }
}
