/*
 * Exposes whether referrer logging is on, as a referrer logging flag.
 */
package unnamed;

public interface ReferrerLoggingSource extends ReferrerLoggingFlags {
    boolean isReferrerLoggingEnabled();
}
