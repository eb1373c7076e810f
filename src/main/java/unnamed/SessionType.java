/*
 * Enum with two constants, LIVE_SESSION and LIVE_ATTENDEES, in that declaration order.
 */
package unnamed;

public enum SessionType {
    LIVE_SESSION, LIVE_ATTENDEES
}
