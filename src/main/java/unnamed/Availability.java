/*
 * Two boolean checks that report whether something is available.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();

    boolean isAvailableSafely();
}
