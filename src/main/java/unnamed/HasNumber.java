/*
 * Exposes an integer that implementers report through getNumber.
 */
package unnamed;

public interface HasNumber {
    int getNumber();
}
