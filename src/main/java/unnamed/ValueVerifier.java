package unnamed;

/**
 * The verifier of SessionTiming's enum field. The enum's numbers are revealed nowhere, so every number is taken
 * as known.
 */
public final class ValueVerifier implements IntKeyVerifier {
    public static final IntKeyVerifier INSTANCE = new ValueVerifier();

    @Override
    public boolean containsKey(int number) {
        // Accepts every number, negative ones and ones never seen included.
        return true;
    }
}
