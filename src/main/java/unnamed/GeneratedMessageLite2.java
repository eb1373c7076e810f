package unnamed;

/** Base of generated lite messages; Operation lists the requests the runtime makes of a message. */
public abstract class GeneratedMessageLite2<MessageType, BuilderType> {

    /** The runtime's requests, in the order their switch maps index them. */
    public enum Operation {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }
}
