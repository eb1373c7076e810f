/*
 * Exposes a single on/off answer through isEnabled for implementers.
 */
package unnamed;

public interface Toggle {
    boolean isEnabled();
}
