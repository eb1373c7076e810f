/*
 * Immutable value for an installation's token state, with a Builder that collects the three
 * properties and a toBuilder that copies them back out. A caller can take an existing state,
 * change one property on its builder and build a new state.
 */
package unnamed;

/**
 * An AuthTokenState: the registration status, when the token was created and how long it lasts
 * (in seconds).
 */
public final class AuthTokenStateImpl extends AuthTokenState {
    public final InstallationStore.RegistrationStatus status;
    public final long tokenCreationEpochInSecs;
    public final long expiresInSecs;

    public AuthTokenStateImpl(InstallationStore.RegistrationStatus status, long tokenCreationEpochInSecs, long expiresInSecs) {
        this.status = status;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.expiresInSecs = expiresInSecs;
    }

    @Override
    public AuthTokenState.Builder toBuilder() {
        // Seeds a new builder with all three values, so build on it succeeds at once and yields a
        // state with the same values unless a setter changes one.
        return new Builder()
                .setRegistrationStatus(status)
                .setTokenCreationEpochInSecs(tokenCreationEpochInSecs)
                .setExpiresInSecs(expiresInSecs);
    }

    public static final class Builder extends AuthTokenState.Builder {
        public InstallationStore.RegistrationStatus status;
        public long tokenCreationEpochInSecs;
        public long expiresInSecs;

        @Override
        public AuthTokenState build() {
            // Only the status is required: the two longs stay 0 when never set, so a builder given
            // just a status builds a state created at epoch second 0 that lasts 0 seconds.
            if (status == null) {
                throw new IllegalStateException("Missing required properties: registrationStatus");
            }
            return new AuthTokenStateImpl(status, tokenCreationEpochInSecs, expiresInSecs);
        }

        @Override
        public AuthTokenState.Builder setTokenCreationEpochInSecs(long value) {
            this.tokenCreationEpochInSecs = value;
            return this;
        }

        @Override
        public AuthTokenState.Builder setRegistrationStatus(InstallationStore.RegistrationStatus status) {
            this.status = status;
            return this;
        }

        @Override
        public AuthTokenState.Builder setExpiresInSecs(long value) {
            this.expiresInSecs = value;
            return this;
        }
    }
}
