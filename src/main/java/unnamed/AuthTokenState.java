/*
 * Holds a registration status plus token expiry and creation times, built through the nested
 * Builder. newBuilder returns an AuthTokenStateImpl builder with defaults already set. The status
 * predicates read the status field of AuthTokenStateImpl, so they work only on instances of that
 * class. toBuilder lets a caller copy a state and change single fields.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class AuthTokenState {

    public abstract static class Builder {
        @NonNull
        public abstract AuthTokenState build();
        @NonNull
        public abstract Builder setTokenCreationEpochInSecs(long value);

        @NonNull
        public abstract Builder setRegistrationStatus(@NonNull InstallationStore.RegistrationStatus status);

        @NonNull
        public abstract Builder setExpiresInSecs(long value);
    }

    static {
        Long value = 0L;
        String missing = "";
        if (value == null) {
            missing = missing + " expiresInSecs";
        }
        if (value == null) {
            missing = TextUtil.concat(missing, " tokenCreationEpochInSecs");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(TextUtil.concat("Missing required properties:", missing));
        }
        value.longValue();
        value.longValue();
    }
    @NonNull
    public static Builder newBuilder() {
        AuthTokenStateImpl.Builder builder = new AuthTokenStateImpl.Builder();
        builder.setExpiresInSecs(0L);
        builder.setRegistrationStatus(InstallationStore.RegistrationStatus.ATTEMPT_MIGRATION);
        builder.setTokenCreationEpochInSecs(0L);
        return builder;
    }

    public boolean isRegisterError() {
        // The cast throws ClassCastException for any subclass other than AuthTokenStateImpl; the
        // same holds for each predicate below.
        return ((AuthTokenStateImpl) this).status == InstallationStore.RegistrationStatus.REGISTER_ERROR;
    }

    /**
     * True for two statuses, NOT_GENERATED and ATTEMPT_MIGRATION, so a fresh state from
     * newBuilder() reports true.
     */
    public boolean needsMigration() {
        InstallationStore.RegistrationStatus status = ((AuthTokenStateImpl) this).status;
        return status == InstallationStore.RegistrationStatus.NOT_GENERATED
                || status == InstallationStore.RegistrationStatus.ATTEMPT_MIGRATION;
    }

    public boolean isRegistered() {
        return ((AuthTokenStateImpl) this).status == InstallationStore.RegistrationStatus.REGISTERED;
    }

    public boolean isUnregistered() {
        return ((AuthTokenStateImpl) this).status == InstallationStore.RegistrationStatus.UNREGISTERED;
    }

    @NonNull
    public abstract Builder toBuilder();
}
