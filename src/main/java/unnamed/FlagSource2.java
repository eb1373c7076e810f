/*
 * Answers two yes-or-no queries: whether the GA app id is enabled and whether supported.
 */
package unnamed;

public interface FlagSource2 {
    boolean isGaAppIdEnabled();

    boolean isSupported();
}
