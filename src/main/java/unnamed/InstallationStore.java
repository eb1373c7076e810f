package unnamed;

/**
 * The stored installation; RegistrationStatus is where its registration stands.
 */
public final class InstallationStore {
    public enum RegistrationStatus {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }
}
