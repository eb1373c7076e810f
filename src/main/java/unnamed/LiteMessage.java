package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of generated lite messages: a message answers the runtime's requests through dispatch (new
 * instance, new builder, message info, default instance, parser, memoized state) and registers its
 * default instance in defaultInstanceMap.
 */
public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>,
        BuilderType extends LiteMessage.Builder<MessageType, BuilderType>> {

    /** The default instance of each message class. */
    public static final Map<Object, LiteMessage<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /** Answers the runtime request numbered i (the ordinal of the request kind plus one). */
    public abstract Object dispatch(int i, Object obj, Object obj2);

    /** Builds messages starting from the default instance. */
    public abstract static class Builder<MessageType extends LiteMessage<MessageType, BuilderType>,
            BuilderType extends Builder<MessageType, BuilderType>> {
        public final MessageType defaultInstance;

        public Builder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** A parser that parses into instances made from a default instance. */
    public static class DefaultInstanceParser<T extends LiteMessage<T, ?>> implements MessageParser<T> {
        public final T defaultInstance;

        public DefaultInstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
