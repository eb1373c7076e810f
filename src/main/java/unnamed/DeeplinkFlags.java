/*
 * A single on/off switch, read through isEnabled.
 */
package unnamed;

public interface DeeplinkFlags {
    boolean isEnabled();
}
