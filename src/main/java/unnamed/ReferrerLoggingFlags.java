package unnamed;

/**
 * Referrer logging flags.
 */
public interface ReferrerLoggingFlags {
}
