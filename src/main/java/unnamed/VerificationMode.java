/*
 * Enumerates four verification modes as plain constants with no data or behaviour.
 */
package unnamed;

public enum VerificationMode {
    PROVIEW,
    AUTOMATED,
    TBI,
    IN_MIDDLE_HW
}
