/*
 * Contract with one method that reports whether something is currently available.
 */
package unnamed;

public interface Availability2 {

  boolean isAvailable();
}
