/*
 * A Policy whose isActive always reports false.
 */
package unnamed;

public class InactivePolicy extends Policy {
    @Override
    public boolean isActive() {
        return false;
    }
}
