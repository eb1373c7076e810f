package unnamed;

/**
 * The verifier of ProtoMessage's enum field. The enum's numbers are revealed nowhere, so every number
 * is taken as known.
 */
public final class EnumVerifiers {
    /**
     * Returns true for any number, so no enum value is ever rejected.
     */
    public static final IntKeyVerifier verifier = number -> true;

    private EnumVerifiers() {
    }
}
