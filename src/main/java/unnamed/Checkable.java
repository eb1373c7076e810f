/*
 * Something that can report whether it is currently checked or not.
 */
package unnamed;

public interface Checkable {
    boolean isChecked();
}
