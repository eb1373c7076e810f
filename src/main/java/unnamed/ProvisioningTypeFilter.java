/*
 * Accepts only 1 and 2, which map to the RADS and PROVISIONING kinds; any other value maps to null
 * and yields false.
 */
package unnamed;

public final class ProvisioningTypeFilter implements IntPredicate {
    public static final IntPredicate INSTANCE = new ProvisioningTypeFilter();

    @Override
    public final boolean isSupported(int i) {
        return (i != 1 ? i != 2 ? null : ProvisioningInfo.Kind.PROVISIONING : ProvisioningInfo.Kind.RADS) != null;
    }
}
