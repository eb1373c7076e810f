/*
 * Wraps one mutable boolean so it can be shared and changed by reference.
 */
package unnamed;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
