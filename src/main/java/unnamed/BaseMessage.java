package unnamed;

/** Base of messages built by an AbstractMessageBuilder. */
public abstract class BaseMessage<MessageType, BuilderType> {
}
