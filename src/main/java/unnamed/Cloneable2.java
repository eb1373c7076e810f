/*
 * Copying contract offering both the standard clone and a typed copy.
 */
package unnamed;

public interface Cloneable2 {
    Object clone() throws CloneNotSupportedException;
    Cloneable2 cloneInstance();
}
