package unnamed;

/**
 * The verifier of ProtoEnvelope.EnvelopePayload's zzamy enum field. The enum's numbers are revealed nowhere, so every number is taken
 * as known.
 */
public final class PayloadEnumVerifier implements IntKeyVerifier {
    public static final IntKeyVerifier VERIFIER = new PayloadEnumVerifier();

    @Override
    public boolean containsKey(int number) {
        // Accepting every number keeps any value as known rather than setting it aside as unknown.
        return true;
    }
}
