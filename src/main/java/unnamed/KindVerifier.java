package unnamed;

/**
 * The verifier of ConfigRequest.ConfigEntry's kind enum field. The enum's numbers are revealed nowhere, so every number is taken
 * as known.
 */
public final class KindVerifier implements IntKeyVerifier {
    public static final IntKeyVerifier INSTANCE = new KindVerifier();

    @Override
    public boolean containsKey(int number) {
        // Accepts every number, so no kind value is ever treated as unknown.
        return true;
    }
}
