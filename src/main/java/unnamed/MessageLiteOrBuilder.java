package unnamed;

/**
 * Lets a message or its builder report its default instance and whether it is initialized.
 */
public interface MessageLiteOrBuilder {
    MessageBuilder getDefaultInstanceForType();
    boolean isInitialized();
}
