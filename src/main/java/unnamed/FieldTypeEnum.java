package unnamed;

/**
 * The enum of DeviceStatsProto's enum field, as its message info names its verifier. The enum's numbers
 * are revealed nowhere, so every number is taken as known.
 */
public final class FieldTypeEnum {
    /**
     * Accepts every number, so no value of this field counts as unknown.
     */
    public static final IntKeyVerifier VERIFIER = number -> true;

    private FieldTypeEnum() {
    }
}
