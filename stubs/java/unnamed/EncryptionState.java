package unnamed;

/**
 * What DatabaseEncryptionDetector finds on disk for a database name.
 */
public enum EncryptionState {
    DOES_NOT_EXIST,
    UNENCRYPTED,
    ENCRYPTED
}
