/*
 * Single-method contract for objects that can report whether they are valid.
 */
package unnamed;

public interface Checkable2 {
    boolean isValid();
}
