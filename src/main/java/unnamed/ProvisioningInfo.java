package unnamed;

/**
 * Provisioning information; Kind names the two provisioning types, 1 RADS and 2 PROVISIONING.
 */
public class ProvisioningInfo {
    /**
     * The numbers above are 1-based; ordinal() gives 0 for RADS and 1 for PROVISIONING.
     */
    public enum Kind {
        RADS,
        PROVISIONING
    }
}
