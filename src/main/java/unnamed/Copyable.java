/*
 * Item contract offering a successor, a copy, an integer index and an availability flag.
 */
package unnamed;

public interface Copyable {
    Copyable next();

    Copyable copy();

    int getIndex();

    boolean isAvailable();
}
