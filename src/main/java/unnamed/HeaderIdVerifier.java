package unnamed;

/**
 * The verifier of ProtoConfig.ProtoHeader's zzamy enum field. The enum's numbers are revealed nowhere, so every number is taken
 * as known.
 */
public final class HeaderIdVerifier implements IntKeyVerifier {
    public static final IntKeyVerifier INSTANCE = new HeaderIdVerifier();

    @Override
    public boolean containsKey(int number) {
        // Accepts every number, so no enum value is ever unknown.
        return true;
    }
}
