/*
 * A BaseFlag variant whose isEnabled check unconditionally reports true.
 */
package unnamed;

public class AlwaysEnabledConfig extends BaseFlag {

    @Override
    public boolean isEnabled() {
        return true;
    }

}
